/*
 * Shows the noConnectionInput text and hides the more button, which reverses
 * NoConnectionHideAnimationListener. The Animator argument is not read.
 */
package com.example.chat.dialog.presentation.ui

import android.animation.Animator
import android.widget.ImageView
import android.widget.TextView

import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.show
import com.example.chat.R

internal class NoConnectionShowAnimationListener(private val fragment: DialogFragment) : (Animator) -> Unit {

    override fun invoke(it: Animator) {
        // The ?. calls skip each update when the fragment has no view or the view lacks that id.
        fragment.view?.findViewById<TextView>(R.id.noConnectionInput)?.show()
        fragment.view?.findViewById<ImageView>(R.id.more)?.hide()
    }

}
