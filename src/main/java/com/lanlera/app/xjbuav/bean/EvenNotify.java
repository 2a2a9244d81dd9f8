/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.lanlera.app.xjbuav.bean;

public class EvenNotify {
}
