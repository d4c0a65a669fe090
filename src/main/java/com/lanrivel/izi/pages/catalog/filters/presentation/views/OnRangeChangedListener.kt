/*
 * Declares the callbacks through which RangeSeekBar reports drags.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.views

interface OnRangeChangedListener {
    /**
     * RangeSeekBar calls it on every drag step, always with isFromUser true.
     */
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    /**
     * isLeft tells which thumb the touch took.
     */
    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}
