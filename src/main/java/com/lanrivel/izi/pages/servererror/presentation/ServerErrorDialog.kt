/*
 * Full-screen server error dialog that reports back presses as handled and lets the user retry. A
 * reload tap disables the button and starts a circular path animation on animatedView. Three
 * seconds later it asks the view model to check the server, and two seconds after that it stops
 * the animation. The view model's close signal makes the router exit the dialog.
 */
package com.lanrivel.izi.pages.servererror.presentation

import android.graphics.Path
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.example.ViewPathAnimator
import com.example.core_navigation.common.BackButtonListener
import com.example.views.SimplePrimaryButton

import org.koin.androidx.viewmodel.ext.android.viewModel

class ServerErrorDialog : BaseFragment(R.layout.layout_server_error), BackButtonListener {

    private val viewModel: ServerErrorViewModel by viewModel()

    override val needBottomBar: Boolean = false
    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_server_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.reload).onClick {
            startAnimation()
            // The helper tries up to three times a second apart, so a check started at 3 s can
            // finish after the 5 s stop and leave the button enabled before the outcome.
            requireView().findViewById<ImageView>(R.id.animatedView).postDelayed({
                viewModel.checkConnection()
            }, CHECK_CONNECTION_DELAY)
            requireView().findViewById<ImageView>(R.id.animatedView).postDelayed({
                stopAnimation()
            }, STOP_ANIMATION_DELAY)
        }
        // Fires on each false value from the helper; after exit the view can be gone, which
        // stopAnimation guards against.
        observe(viewModel.close) {
            iziRouter.exit()
        }
    }

    /**
     * One clockwise circle of radius ANIMATE_PATH_RADIUS around the origin, built once per
     * fragment instance and reused by every reload.
     */
    private val animatePath = Path().apply {
        addCircle(0f, 0f, ANIMATE_PATH_RADIUS, Path.Direction.CW)
    }
    private fun startAnimation() {
        requireView().findViewById<SimplePrimaryButton>(R.id.reload).isEnabled = false
        ViewPathAnimator.animate(requireView().findViewById(R.id.animatedView), animatePath, ANIMATION_DELAY, 0)
    }

    private fun stopAnimation() {
        // The dialog may have closed (the server came back) before the delayed stop runs.
        if (view == null) return
        requireView().findViewById<SimplePrimaryButton>(R.id.reload).isEnabled = true
        if (requireView().findViewById<ImageView>(R.id.animatedView) != null) {
            ViewPathAnimator.cancel(requireView().findViewById(R.id.animatedView))
        }
    }

    override fun onBackPressed(): Boolean {
        // disable back processing
        return true
    }
}

private const val ANIMATION_DELAY = 55
private const val ANIMATE_PATH_RADIUS = 10f
/**
 * Both delays count from the reload tap: the check starts at 3000 ms and the stop at 5000 ms, two
 * seconds later.
 */
private const val CHECK_CONNECTION_DELAY = 3000L
private const val STOP_ANIMATION_DELAY = 5000L
