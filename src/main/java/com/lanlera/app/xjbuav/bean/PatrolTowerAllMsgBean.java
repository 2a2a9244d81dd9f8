/*
 * Holds one private image count, stored as a String.
 */
package com.lanlera.app.xjbuav.bean;

public class PatrolTowerAllMsgBean {
	private String imgCount;
}
