/*
 * Function object that pads the held view equally on all four sides, in pixels.
 */
package com.example.chat.views

import android.view.View

private class DialogSelectedLambda(private val view: View) : (Int) -> Unit {
    override fun invoke(corner: Int) {
        view.setPadding(
            corner,
            corner,
            corner,
            corner
        )
    }
}
