/*
 * Single-method callback signalling that an insert succeeded.
 */
package com.peltavel.baselib.connect;

public interface OnInsertResult {
    /**
     * 插入成功
     */
    void onInsertSuccess();
}
