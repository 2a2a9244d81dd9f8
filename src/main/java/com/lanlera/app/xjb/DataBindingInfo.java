/*
 * Empty class with no members, so it holds no state or behaviour.
 */
package com.lanlera.app.xjb;

public class DataBindingInfo {
}
