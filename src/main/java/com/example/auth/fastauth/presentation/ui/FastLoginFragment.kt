/*
 * Runs a phone-based quick login in which the user enters a phone number, a name when the
 * registration block is shown, and then a code, and each tap on next sends the current field
 * values to FastLoginViewModel. The view model pushes FastLoginState back, which switches the
 * registration and code blocks, field enablement and texts. A DeadlineState starts a one-second
 * Timer that updates the resend countdown and calls loginTimeout once the deadline passes. The SMS
 * consent helper fills the code field from an incoming message and needs onActivityResult
 * forwarded to it. The countdown is cancelled on each state change and when the view is destroyed.
 */
package com.example.auth.fastauth.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_components.extensions.hideKeyboard
import com.lanrivel.core_components.extensions.showKeyboard
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.afterTextChanged
import com.lanrivel.core_ui_ext.animateVisible
import com.lanrivel.core_ui_ext.clear
import com.lanrivel.core_ui_ext.doOnGlobalLayout
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.string
import com.example.auth.R
import com.example.auth.fastauth.presentation.FastLoginViewModel
import com.example.auth.fastauth.states.FastLoginState
import com.example.auth.normalizeWidth
import com.example.global.delegates.NullableFragmentArgumentDelegate
import com.example.global.helpers.MyLazy
import com.example.global.policy.PolicySpanHelper
import com.example.sms.SMSUserConsentHelper
import com.example.sms.SmsObserver
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.fragment_fast_login.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FastLoginFragment : BaseFragment(R.layout.fragment_fast_login) {

    override var statusBarColor: Int by StatusBarDelegate { Colors.WHITE }

    private var dataId: String? by NullableFragmentArgumentDelegate()

    override val needBottomBar = false

    /**
     * The view model is built with the router and the optional dataId, which newInstance stores in
     * the fragment arguments.
     */
    internal val viewModel by viewModel<FastLoginViewModel> {
        parametersOf(iziRouter, dataId)
    }

    /**
     * Held in MyLazy so cancelTimer can drop the cancelled instance, because a cancelled
     * java.util.Timer refuses new tasks.
     */
    private val countDownTimer = MyLazy { Timer() }

    private val smsHelper by lazy {
        // The lazy body first runs from onAttach, so context is attached when the non-null
        // assertion runs.
        SMSUserConsentHelper(this@FastLoginFragment, object : SmsObserver(WeakReference(context!!)) {
            override fun onSmsReady(message: String) {
                code?.setText(message)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Create the SMS helper as soon as the fragment is attached
        smsHelper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setViewModelObservers()
        // The posted action uses safe calls because the view may be gone when it runs.
        view.postDelayed({ focusPhoneAndShowKeyboard() }, 300)
    }

    private fun focusPhoneAndShowKeyboard() {
        phone?.requestFocus()
        activity?.showKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its task stops updating views and calling the view model after
        // the view is gone.
        cancelTimer()
        activity?.hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        smsHelper.onActivityResult(requestCode, resultCode, data)
    }

    private fun initViews() {
        initViewClicks()
        initFieldsCallbacks()
        phone?.removeErrorOnInput = true
        // The width is normalized after layout, once the field has been measured.
        code?.doOnGlobalLayout {
            code?.normalizeWidth()
        }
        // If there is no context, this returns from initViews and the policy text is not set up.
        PolicySpanHelper()(
            context ?: return,
            getKoin().rootScope.get(),
            childFragmentManager,
            policyText
        )
    }

    private fun setViewModelObservers() {
        observe(viewModel.state, ::setState)
        observe(viewModel.codeError, code::setError)
        observe(viewModel.nameError) { name.setError(it) }
        observe(viewModel.phoneError) { phone.setError(it) }
        // Next stays disabled while a request is loading, so repeated taps cannot send twice.
        observe(viewModel.loading) { next.isEnabled = !it }
    }

    private fun initFieldsCallbacks() {
        phone.onPhoneReady { next.performClick() }
        phone.afterTextChanged { viewModel.onPhoneChanged(it) }
        code.afterTextChanged {
            // A four-character code, whether typed or filled in by the SMS helper, submits on its
            // own.
            if (it.length == 4) {
                next.performClick()
            }
        }
    }

    private fun initViewClicks() {
        next.onClick {
            val phone = phone.formattedPhone
            val name = name.string
            val code = code.string
            val policy = policyCheckBox.isChecked
            viewModel.onNextClicked(
                phone = phone,
                name = name,
                code = code,
                privacyChecked = policy
            )
        }
        back.onClick {
            activity?.hideKeyboard(true)
            viewModel.onBackPressed()
        }
    }

    private fun setState(state: FastLoginState) {
        setRegistrationBlockVisibility(state.registrationBlockVisible)
        setCodeBlockVisibility(state.codeBlockVisible)
        if (state.codeBlockVisible) {
            hideKeyboard()
        }
        phone.isEnabled = state.phoneEnabled
        name.isEnabled = state.nameEnabled
        next.setText(state.buttonTextId)
        titleText.setText(state.titleTextId)
        // Any running countdown is cancelled first so only one task updates the text, and states
        // without a deadline also clear the entered code.
        if (state is FastLoginState.DeadlineState) {
            cancelTimer()
            startTimer(state)
        } else {
            code.clear()
            cancelTimer()
        }
    }

    /**
     * Runs at once and then every 1000 ms on the timer thread, so text changes are posted to the
     * view. restTime uses integer division, so a deadline 4500 ms away shows 4 and one 999 ms away
     * triggers the timeout.
     */
    private fun startTimer(state: FastLoginState.DeadlineState) {
        countDownTimer.get().schedule(object : TimerTask() {
            override fun run() {
                val restTime = (state.sendDeadline - System.currentTimeMillis()) / 1000
                if (restTime <= 0) {
                    cancelTimer()
                    viewModel.loginTimeout()
                } else {
                    resendAfter?.post {
                        resendAfter?.text =
                            contextProxy.getString(R.string.send_again_after, restTime)
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Internal, so it can be called from outside this fragment as well as from setState and
     * onDestroyView.
     */
    internal fun cancelTimer() {
        countDownTimer.get().cancel()
        countDownTimer.clear()
    }

    private fun setRegistrationBlockVisibility(visible: Boolean) {
        registrationBlock.animateVisible(
            visible, duration = 500L
        )
    }

    private fun setCodeBlockVisibility(visible: Boolean) {
        codeBlock.animateVisible(
            visible, duration = 500L
        )
        if (visible) {
            // Focus moves to the code field whenever the code block is shown.
            code.requestFocus()
        }
    }

    companion object {
        /**
         * Sets dataId into the arguments so it is kept when the fragment is recreated.
         */
        fun newInstance(dataId: String? = null) = FastLoginFragment().apply { this.dataId = dataId }
    }
}
