/*
 * Shows a phone-number entry screen with the user's name and photo, and lets the user request a
 * confirmation code. The fragment's three string arguments are set through newInstance and read
 * back in onViewCreated and in the send-code click handler. Typing into the phone field re-checks
 * whether the send button may be enabled. The shared PhoneConfirmationViewModel reports phone
 * errors and loading state back through LiveData, which is observed for the view's lifetime.
 */
package com.example.auth.phoneConfirmation.presentation.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setImageUrl
import com.example.auth.R
import com.example.auth.phoneConfirmation.presentation.PhoneConfirmationViewModel
import com.example.core_navigation.common.RouterProvider
import kotlinx.android.synthetic.main.fragment_auth_phone_input.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneInputFragment : Fragment() {

    private var userName: String by FragmentArgumentDelegate()
    private var photoUrl: String by FragmentArgumentDelegate()
    private var userData: String by FragmentArgumentDelegate()

    /**
     * Koin creates this lazily on first access, passing the parent's router, so the fragment must
     * sit inside a parent fragment implementing RouterProvider or the cast throws.
     */
    private val viewModel by viewModel<PhoneConfirmationViewModel> {
        parametersOf(
            (parentFragment as RouterProvider).router
        )
    }

    companion object {
        fun newInstance(
            userName: String,
            photoUrl: String,
            userData: String,
        ): PhoneInputFragment {
            val fragment = PhoneInputFragment()
            fragment.userName = userName
            fragment.photoUrl = photoUrl
            fragment.userData = userData
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_auth_phone_input, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank URL, including an empty one, falls back to a solid primary-colour placeholder
        // instead of loading an image.
        if (photoUrl.isNotBlank()) {
            userImage.setImageUrl(photoUrl)
        } else {
            userImage.setImageDrawable(ColorDrawable(Colors.PRIMARY))
        }
        name.text = userName

        // Runs once before any typing, so an empty field (length 0) starts with the button
        // disabled.
        checkIsReady()

        back.onClick {
            (parentFragment as RouterProvider).router.exit()
        }

        phone.afterTextChanged {
            checkIsReady()
        }

        // Each emission shows the same error, whatever value it carries.
        viewModel.phoneError.observe(viewLifecycleOwner) {
            showPhoneError()
        }
        sendCode.onClick {
            viewModel.sendCode(
                phone.formattedPhone,
                userData,
                false,
                false,
                photoUrl,
                userName
            )
        }

        viewModel.sendLoading.observe(viewLifecycleOwner) {
            sendCode.setLoading(it)
        }
    }

    override fun onResume() {
        super.onResume()
        phone.checkState()
    }

    private fun showPhoneError() {
        phone.removeErrorOnInput = false
        phone.setError(null, R.string.number_validation_error)
    }

    // A complete formatted phone number is 18 characters long
    private fun checkIsReady() {
        // Only an exact match counts, e.g. a length of 17 or 19 disables the button, while 18
        // enables it.
        sendCode.isEnabled =
            phone.string.length == 18
    }
}
