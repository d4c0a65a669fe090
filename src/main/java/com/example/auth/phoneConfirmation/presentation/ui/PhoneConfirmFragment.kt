/*
 * Runs a code-entry screen for a phone number. newInstance stores the arguments, and onViewCreated
 * wires the PinView, buttons and view-model observers. Typed or SMS-filled text in the PinView
 * drives validation through PhoneConfirmationViewModel. A 120-second CountDownTimer hides the
 * resend link until it finishes. The SMS helper is built in onAttach so it has a context, and the
 * router and close handling expect the parent fragment to implement RouterProvider and
 * DialogContainer.
 */
package com.example.auth.phoneConfirmation.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chaos.view.PinView
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui_ext.afterTextChanged
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.getString
import com.lanrivel.core_ui_ext.setVisibility
import com.example.auth.R
import com.example.auth.dialogs.container.DialogContainer
import com.example.auth.phoneConfirmation.presentation.PhoneConfirmationViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.RouterProvider
import com.example.global.extensions.lazySimple
import com.example.logger.Logger
import com.example.sms.SMSUserConsentHelper
import com.example.sms.SmsObserver
import com.example.views.SimplePrimaryButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

class PhoneConfirmFragment : Fragment() {

    /**
     * These are written only in newInstance, then read in onViewCreated, validateCode and the
     * resend handler.
     */
    private var phone by FragmentArgumentDelegate<String>()
    private var userName by FragmentArgumentDelegate<String>()
    private var photoUrl by FragmentArgumentDelegate<String>()
    private var userInfo by FragmentArgumentDelegate<String>()
    private var login by FragmentArgumentDelegate<Boolean>()

    /**
     * This is lazy but forced in onAttach, because context!! throws if it is first read while the
     * fragment is detached. onSmsReady writes into the PinView, which fires the afterTextChanged
     * listeners and can auto-submit.
     */
    private val smsHelper: SMSUserConsentHelper by lazy {
        SMSUserConsentHelper(this, object : SmsObserver(WeakReference(context!!)) {
            override fun onSmsReady(message: String) {
                view?.findViewById<PinView>(R.id.code)?.setText(message)
            }
        })
    }

    companion object {
        fun newInstance(
            phone: String,
            name: String,
            imageUrl: String,
            userInfo: String,
            login: Boolean
        ): PhoneConfirmFragment {
            // Properties are assigned on the new instance before it is returned, so they are set
            // before any lifecycle callback reads them.
            return PhoneConfirmFragment().also {
                it.phone = phone
                it.userName = name
                it.photoUrl = imageUrl
                it.userInfo = userInfo
                it.login = login
            }
        }
    }

    /**
     * The cast fails unless the parent fragment implements RouterProvider; the view model receives
     * this router through parametersOf.
     */
    private val router: IziRouter by lazySimple {
        (parentFragment as RouterProvider).router
    }

    private val viewModel: PhoneConfirmationViewModel by viewModel { parametersOf(router) }

    /**
     * It runs 120000 ms with a tick every 1000 ms; for example, millisUntilFinished 65400 shows
     * "65".
     */
    private val countDownTimer = object : CountDownTimer(120000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The timer lives until onDestroy, so ticks can arrive after the view is gone and are
            // skipped here.
            view?.findViewById<View>(R.id.sendAgainHint) ?: return

            requireView().findViewById<TextView>(R.id.sendAgainHint).text =
                context!!.getString(
                    R.string.send_again_after,
                    (millisUntilFinished / 1000).toString()
                )
        }

        override fun onFinish() {
            // This uses the same guard as onTick, because finishing without a view would make
            // showSendAgain throw in requireView.
            view?.findViewById<View>(R.id.sendAgainHint) ?: return
            showSendAgain()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Create the SMS consent helper while the fragment is being attached
        smsHelper
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth_phone_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkIsReady()
        requireView().findViewById<TextView>(R.id.phoneNumber).text = phone
        // The login flag only swaps the title and description texts.
        if (login) {
            requireView().findViewById<TextView>(R.id.title).setText(R.string.already_on_izi)
            requireView().findViewById<TextView>(R.id.desc).setText(R.string.already_on_izi_desc)
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            router.exit()
        }
        requireView().findViewById<SimplePrimaryButton>(R.id.logIn).setOnClickListener {
            validateCode(false)
        }
        // This auto-submits silently once the text length equals the PinView's item count; with 4
        // items, the fourth digit triggers validateCode(true).
        requireView().findViewById<PinView>(R.id.code).afterTextChanged {
            if (it.length != requireView().findViewById<PinView>(R.id.code).itemCount) return@afterTextChanged
            validateCode(true)
        }
        // This second listener runs on every change, so the button state tracks the current
        // length.
        requireView().findViewById<PinView>(R.id.code).afterTextChanged {
            checkIsReady()
        }

        // The countdown starts as soon as the view is created, and viewModel.showCountDown
        // restarts it after a resend.
        showCountDown()
        requireView().findViewById<PinView>(R.id.code).requestFocus()
        requireView().findViewById<TextView>(R.id.sendAgain).setOnClickListener {
            viewModel.sendCode(phone, userInfo, login, true, "", userName)
        }

        // Observers use viewLifecycleOwner, so they are removed together with the view.
        viewModel.showCountDown.observe(viewLifecycleOwner) {
            showCountDown()
        }
        viewModel.codeError.observe(viewLifecycleOwner) {
            showCodeError(it)
        }

        viewModel.validateLoading.observe(viewLifecycleOwner) {
            requireView().findViewById<SimplePrimaryButton>(R.id.logIn).setLoading(it)
        }

        // This assumes the parent fragment is a DialogContainer.
        viewModel.close.observe(viewLifecycleOwner) {
            (parentFragment as DialogContainer).close()
        }
        try {
            val code = requireView().findViewById<PinView>(R.id.code)
            // Four items share the root width minus three spacings and 32dp; for example, 1080 px
            // root, 24 px spacing and 32dp = 96 px gives (1080-72-96)/4 = 228.
            val newPinItemWidth =
                (code.rootView.width - (code.itemSpacing * 3) - 32.getDp().toInt()) / 4

            // A root width of 0, as before layout, gives a non-positive value, so the PinView
            // keeps its default item width.
            if (newPinItemWidth <= 0) return

            code.itemWidth = newPinItemWidth
        } catch (e: Exception) {
            Logger.throwable(e)
        }
    }

    /**
     * A blank userInfo selects validateCode, otherwise oauthValidateCode is used; silent is true
     * from auto-submit and false from the button.
     */
    private fun validateCode(silent: Boolean) {
        if (userInfo.isBlank()) viewModel.validateCode(
            phone, userName, requireView().findViewById<PinView>(R.id.code).getString(), silent
        ) else viewModel.oauthValidateCode(
            phone, requireView().findViewById<PinView>(R.id.code).getString(), userInfo, silent
        )
    }

    /**
     * The button is enabled only at exactly 4 characters, whatever the PinView's item count.
     */
    private fun checkIsReady() {
        requireView().findViewById<SimplePrimaryButton>(R.id.logIn).apply {
            isEnabled =
                requireView().findViewById<PinView>(R.id.code).getString().length == 4
        }

    }

    private fun showCountDown() {
        requireView().findViewById<View>(R.id.sendAgain).setVisibility(false)

        requireView().findViewById<View>(R.id.sendAgainHint).setVisibility(true)
        // The starting value is set directly, so the hint is filled at once.
        requireView().findViewById<TextView>(R.id.sendAgainHint).text =
            context!!.getString(R.string.send_again_after, "120")

        countDownTimer.start()
    }

    private fun showCodeError(error: String) {
        requireView().findViewById<PinView>(R.id.code).setError("Wrong code")
    }

    /**
     * This is called from the timer's onFinish to swap the hint for the resend link.
     */
    fun showSendAgain() {
        requireView().findViewById<View>(R.id.sendAgain).setVisibility(true)
        requireView().findViewById<View>(R.id.sendAgainHint).setVisibility(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer belongs to the fragment rather than the view, so it is cancelled only when the
        // fragment is destroyed.
        countDownTimer.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to smsHelper.
        smsHelper.onActivityResult(requestCode, resultCode, data)
    }
}
