/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.lanlera.app.xjbuav.bean;

public class DataServerBean {
}
