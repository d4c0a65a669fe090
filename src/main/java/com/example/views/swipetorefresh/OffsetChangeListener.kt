/*
 * Callback that receives a float progress value each time an offset changes.
 */
package com.example.views.swipetorefresh

public interface OffsetChangeListener {
    public fun onOffsetChanged(progress: Float)
}
