/*
 * Three refresh directions, each tagged with an integer code.
 */
package com.example.views.swipetorefresh

enum class RefreshDirection(private val mValue: Int) {
    TOP(0x00), BOTTOM(0x01), BOTH(0x02);

    companion object {
        /**
         * Searches the codes one by one; an unknown value such as 5 falls back to BOTH.
         */
        fun getFromInt(value: Int): RefreshDirection {
            for (layout in values()) {
                if (layout.mValue == value) {
                    return layout
                }
            }
            return BOTH
        }
    }
}
