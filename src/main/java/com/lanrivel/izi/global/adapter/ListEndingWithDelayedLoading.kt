/*
 * Each time loading starts, the loading row is hidden and a delayed check is scheduled. The row is
 * shown only if the state is still loading when that check runs.
 */
package com.lanrivel.izi.global.adapter

import android.os.Handler
import android.os.Looper
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.ListEndingState

/**
 * A list ending whose loading row shows only when loading lasts longer than delayMillis, so quick
 * loads don't flash it.
 */
class ListEndingWithDelayedLoading(private val delayMillis: Long) : ListEnding() {

    /**
     * Bound to the main looper, so the delayed check runs on the main thread whichever thread set
     * the state.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun setListEndingState(state: ListEndingState) {
        super.setListEndingState(state)
        if (state == ListEndingState.LOADING) {
            loadingVisible.set(false)
            handler.postDelayed({
                // The state is tested when the check runs, not when it was posted. A load that
                // finished before the delay therefore leaves the row hidden.
                if (listEndingState == ListEndingState.LOADING) loadingVisible.set(true)
            }, delayMillis)
        }
    }
}
