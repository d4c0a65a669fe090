/*
 * Confirms a phone-number change with a code sent to the given phone. The user types the code into
 * a pin field, and the code goes to the view model on the confirm tap or as soon as every cell is
 * filled. The view model answers through two events: showCountDown restarts a 120-second timer
 * that hides the resend button and updates a hint each second, and showError marks the pin field.
 * The view model is built with the phone and the parent fragment's router. An SMS helper is
 * created on attach and gets activity results so that a received message can fill the code field.
 */
package com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chaos.view.PinView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.afterTextChanged
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ChangePhoneConfirmPhoneViewModel
import com.example.core_navigation.cicerone.AndroidXAppScreen
import com.example.core_navigation.common.RouterProvider
import com.example.global.extensions.getString
import com.example.global.extensions.lazySimple
import com.example.logger.Logger
import com.example.sms.SMSUserConsentHelper
import com.example.sms.SmsObserver
import com.example.views.SimplePrimaryButton
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Used both as the timer's tick interval and as the divisor that turns milliseconds into whole
 * seconds.
 */
private const val MILLIS_IN_SECOND = 1000L

class ChangePhoneConfirmFragment :
    BaseFragment(R.layout.fragment_change_phone_confirmation) {

    companion object {
        /**
         * Sets phone through the argument delegate right after construction, before the fragment
         * is attached.
         */
        fun newInstance(phone: String) = ChangePhoneConfirmFragment().also {
            it.phone = phone
        }

        class Screen(private val phone: String) : AndroidXAppScreen() {
            override fun getFragment(): Fragment {
                return newInstance(phone)
            }
        }
    }

    private var phone: String by FragmentArgumentDelegate()

    /**
     * Created lazily on first access, which is the observe calls in onCreate; the cast fails if
     * there is no parent fragment or the parent does not implement RouterProvider.
     */
    private val viewModel: ChangePhoneConfirmPhoneViewModel by inject {
        parametersOf(
            phone,
            (parentFragment as RouterProvider).router
        )
    }

    override val needBottomBar = false

    override var statusBarColor = Colors.PRIMARY

    /**
     * Lazy, and context!! throws when detached, so it must first be touched while attached;
     * onAttach does that.
     */
    private val smsHelper: SMSUserConsentHelper by lazySimple {
        SMSUserConsentHelper(
            this,
            object : SmsObserver(WeakReference(context!!)) {
                override fun onSmsReady(message: String) {
                    view?.findViewById<PinView>(R.id.code)?.setText(message)
                }
            }
        )
    }

    private val countDownTimer = object : CountDownTimer(120_000L, MILLIS_IN_SECOND) {
        override fun onFinish() {
            view?.findViewById<View>(R.id.sendAgainHint) ?: return
            showSendAgain()
        }

        // The hint shows whole seconds left, rounded down: 59_400 ms left shows 59. The guard
        // skips ticks that arrive while no view exists, since the timer is only cancelled in
        // onDestroy.
        override fun onTick(millisUntilFinished: Long) {
            view?.findViewById<View>(R.id.sendAgainHint) ?: return
            requireView().findViewById<TextView>(R.id.sendAgainHint)
                .setText(
                    context!!.getString(
                        R.string.send_again_after,
                    (millisUntilFinished / MILLIS_IN_SECOND).toString())
            )
        }
    }

    private fun checkIsReady() {
        // Confirm is enabled only at exactly 4 characters, whatever the pin cell count.
        requireView().findViewById<SimplePrimaryButton>(R.id.confirm)
            .isEnabled = requireView().findViewById<TextView>(R.id.code).getString()
            .length == 4
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the property here creates the helper while the context is still non-null.
        smsHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observe(viewModel.showCountDown) {
            showCountDown()
        }

        observe(viewModel.showError) {
            showCodeError()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.toolbarText).setText(R.string.change_phone)

        requireView().findViewById<View>(R.id.back).onClick {
            viewModel.onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.phoneNumber)
            .setText(getString(R.string.we_send_code_, phone))

        // Runs on each view creation, so a recreated view restarts the full countdown.
        showCountDown()

        requireView().findViewById<EditText>(R.id.code).apply {
            afterTextChanged {
                checkIsReady()
            }
        }

        requireView().findViewById<View>(R.id.confirm).onClick {
            viewModel.onConfirmClicked(
                requireView().findViewById<TextView>(R.id.code).getString()
            )
        }

        requireView().findViewById<View>(R.id.sendAgain).onClick {
            viewModel.onSendAgainClicked()
        }

        // A second listener on the same field; both run on each change, and this one submits once
        // the text length reaches the pin cell count.
        requireView().findViewById<EditText>(R.id.code).apply {
            afterTextChanged {
                if (it.length == requireView().findViewById<PinView>(R.id.code).itemCount) {
                    viewModel.onConfirmClicked(
                        requireView().findViewById<TextView>(R.id.code).getString()
                    )
                }
            }
        }

        requireView().findViewById<PinView>(R.id.code).let { editText ->
            try {
                // Spread the pin cells evenly across the available screen width
                val borderWidth = 32.getDp().toInt()
                // With root width 1080 px, spacing 16, 4 cells and a border of 32 dp at density 3
                // (96 px), each cell is (1080 − 48 − 96) / 4 = 234 px. Any exception is only
                // logged, and the cell width is left unchanged.
                editText.itemWidth =
                    (editText.rootView.width - editText.itemSpacing *
                            (editText.itemCount - 1) - borderWidth) / editText.itemCount
            } catch (ex: Exception) {
                Logger.throwable(ex)
            }
        }
    }

    private fun showCountDown() {
        requireView().findViewById<View>(R.id.sendAgain).setVisibility(false)
        requireView().findViewById<View>(R.id.sendAgainHint).setVisibility(true)
        // Starts the hint at 120 so it is not blank before the first tick; this matches the timer
        // length.
        requireView().findViewById<TextView>(R.id.sendAgainHint)
            .setText(context!!.getString(R.string.send_again_after, "120"))
        countDownTimer.start()
    }

    private fun showCodeError() {
        requireView().findViewById<PinView>(R.id.code).error = "Wrong code"
    }

    fun showSendAgain() {
        requireView().findViewById<View>(R.id.sendAgain).setVisibility(true)
        requireView().findViewById<View>(R.id.sendAgainHint).setVisibility(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled here, not when the view is destroyed, which is why its callbacks
        // check for a view first.
        countDownTimer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards each activity result so the SMS helper can handle its own request.
        smsHelper.onActivityResult(requestCode, resultCode, data)
    }
}
