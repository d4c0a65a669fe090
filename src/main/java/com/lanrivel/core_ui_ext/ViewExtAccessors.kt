/*
 * Each function only forwards to the same-named property. For example, set_height(h) assigns
 * _height and getRect() returns rect, so every result is exactly the property's.
 */
package com.lanrivel.core_ui_ext

import android.graphics.Rect
import android.view.View
import android.widget.TextView

/*
 * The accessors of ViewExt's properties under the function names some callers use for them.
 */

fun Number.getDp(): Float = dp

fun View.set_height(height: Int) {
    _height = height
}

fun View.set_width(width: Int) {
    _width = width
}

fun View.setWeight(weight: Float) {
    this.weight = weight
}

fun View.getRect(): Rect = rect

fun View.setMarginTop(margin: Int) {
    marginTop = margin
}

fun View.setMarginBottom(margin: Int) {
    marginBottom = margin
}

fun View.getMarginBottom(): Int = marginBottom

fun View.setMarginLeft(margin: Int) {
    marginLeft = margin
}

fun View.setBottomPadding(padding: Int) {
    bottomPadding = padding
}

fun TextView.getString(): String = string
