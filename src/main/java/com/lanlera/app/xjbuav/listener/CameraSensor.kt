/*
 * Empty class with no members and no behaviour of its own.
 */
package com.lanlera.app.xjbuav.listener

class CameraSensor {
}
