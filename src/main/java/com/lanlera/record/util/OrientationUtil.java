/*
 * Keeps one process-wide orientation angle in a static field, starting at 0, which guide views
 * read when constructed.
 */
package com.lanlera.record.util;

/**
 * OrientationUtil
*/

public class OrientationUtil {
	
	//默认值为0
	private static int mOrientation = 0; 

	public static int getOrientation() {
		return mOrientation;
	}

	public static void setOrientation(int mOrientation) {
		OrientationUtil.mOrientation = mOrientation;
	}
	
}
