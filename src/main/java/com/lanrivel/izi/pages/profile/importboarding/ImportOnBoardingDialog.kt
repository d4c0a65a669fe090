/*
 * Shows a fullscreen, transparent, top-aligned dialog whose import view pulses and which passes
 * the import tap back to the profile screen. onStart styles the window each time the dialog
 * becomes visible. onViewCreated ties one lazily built animator to the import view and starts it,
 * and onDestroyView pauses that same animator. Tapping import calls import on the parent only when
 * the parent is a ProfileFragment, then dismisses. Close and background taps just dismiss.
 */
package com.lanrivel.izi.pages.profile.importboarding

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrivel.core_ui_ext.makeFullscreen
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setWindowBackgroundColor
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.example.views.OnBoardingView

class ImportOnBoardingDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()

        setWindowBackgroundColor(Color.TRANSPARENT)

        dialog?.window?.setDimAmount(0f)

        makeFullscreen()

        dialog?.window?.setGravity(Gravity.TOP)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_on_boarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On each frame the animated value, between 52 and 60, is written into the radius of the
        // import view, which is looked up again on every update.
        pulseAnimation.addUpdateListener {
            requireView().findViewById<OnBoardingView>(R.id._import).radius = it.animatedValue as Float
        }

        pulseAnimation.start()

        requireView().findViewById<View>(R.id._import).onClick {
            (parentFragment as? ProfileFragment)?.import()

            dismiss()
        }

        requireView().findViewById<View>(R.id.close).onClick {
            dismiss()
        }

        requireView().findViewById<View>(R.id.background).onClick {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        pulseAnimation.pause()
    }

    /**
     * Being lazy, the animator is built on first use and kept for this fragment instance. With
     * REVERSE and INFINITE it goes from 52 to 60 over 600 ms, back again, and never ends on its
     * own.
     */
    private val pulseAnimation by lazy {
        ValueAnimator.ofFloat(PULSE_START_VALUE, PULSE_END_VALUE).apply {
            duration = PULSE_ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }
}

private const val PULSE_ANIMATION_DURATION = 600L
private const val PULSE_START_VALUE = 52f
private const val PULSE_END_VALUE = 60f
