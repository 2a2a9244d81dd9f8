package com.lanlera.app.xjbuav.listener

/**
 * Reports only success or failure; no error detail is passed.
 */
interface OnClearResult {
	/**
	 * @param isSuccess 是否成功
	 */
	fun onResult(isSuccess: Boolean)
}
