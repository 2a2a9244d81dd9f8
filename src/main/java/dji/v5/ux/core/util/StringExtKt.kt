/*
 * String extension that delegates the emptiness check to StringUtils.isEmpty.
 */
package dji.v5.ux.core.util

import dji.v5.ux.core.base.custom.utils.StringUtils

fun String.isEmpty1(): Boolean {
    return StringUtils.isEmpty(this)
}
