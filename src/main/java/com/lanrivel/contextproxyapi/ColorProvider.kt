/*
 * Turns a color resource id into a color value for Colors.init.
 */
package com.lanrivel.contextproxyapi

interface ColorProvider {
    fun get(resId: Int): Int
}
