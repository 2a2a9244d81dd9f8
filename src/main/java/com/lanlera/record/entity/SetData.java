/*
 * Serializable holder of public integer and boolean settings with no logic; callers read and write
 * fields directly.
 */
package com.lanlera.record.entity;

import java.io.Serializable;

public class SetData implements Serializable{
	private static final long serialVersionUID = 1L;
	public int WIDTH;
	public int HEIGHT;
	public int FPS;
	public int FORMAT;
	public int FREQUENCY;
	public int AC;
	public int TIME;
	public int VC;
	public boolean HIGHDEFINE;

}
