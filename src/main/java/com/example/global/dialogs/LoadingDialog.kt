/*
 * Shows a full-screen, transparent dialog that cannot be cancelled and whose background image
 * spins without end. The window is adjusted in onStart, the layout is inflated in onCreateView,
 * and the spin starts in onViewCreated. One animation object, held in the companion, serves every
 * instance.
 */
package com.example.global.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_ui_ext.makeFullscreen
import com.lanrivel.core_ui_ext.setWindowBackgroundColor
import com.example.global.R
import com.example.global.extensions.lazySimple

class LoadingDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        makeFullscreen()
        setWindowBackgroundColor(Color.TRANSPARENT)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    companion object {
        /**
         * Rotates from 0 to 360 degrees around the view's centre, at 0.5 of its own width and
         * height, once every 900 ms, repeating forever. Because it sits in the companion, every
         * dialog shares this same animation object.
         */
        val loadingAnimation: Animation by lazySimple {
            return@lazySimple RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 900
                repeatCount = RotateAnimation.INFINITE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.bg).startAnimation(loadingAnimation)
    }
}
