/*
 * Shows a bottom sheet with three sign-in options and passes each outcome to AuthOfferViewModel,
 * which is created with dataId. Facebook and Google results arrive through onActivityResult and
 * reach the view model as a token or an account; the phone button instead routes to
 * FastLoginScreen. The view model answers through LiveData. loading toggles a loading dialog,
 * error shows a toast and finish closes the sheet. The two registration events open
 * PhoneConfirmationDialog with the user's name and picture, then dismiss this sheet.
 */
package com.example.auth.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_components.extensions.toast
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.example.auth.GoogleServiceChecker
import com.example.auth.R
import com.example.auth.fastauth.FastLoginScreen
import com.example.auth.helper.Facebook
import com.example.auth.helper.Google
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.example.global.delegates.NullableFragmentArgumentDelegate
import com.example.global.dialogs.LoadingDialog
import com.example.logger.Logger
import com.facebook.CallbackManager
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The login offer as a bottom sheet: Facebook, Google, or phone. Once a sign-in succeeds the sheet
 * closes and the ready action kept under dataId runs.
 */
open class AuthOfferBottomDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_auth_offer, backgroundColor = Colors.WHITE) {

    private var dataId: String? by NullableFragmentArgumentDelegate()

    /**
     * Koin creates the view model lazily on first access, which comes after newInstance has set
     * dataId, so the view model receives that value.
     */
    private val offerViewModel: AuthOfferViewModel by viewModel { parametersOf(dataId) }
    private val loadingDialog = LoadingDialog()

    private val callbackManager: CallbackManager = Facebook.callbackManager
    private val googleHelper: Google by lazy { Google(this) }

    companion object {
        fun newInstance(dataId: String?) = AuthOfferBottomDialog().apply { this.dataId = dataId }
    }

    fun getViewModel(): AuthOfferViewModel = offerViewModel

    /**
     * requireView throws unless the view exists, so these setters work only between onViewCreated
     * and the destruction of the view.
     */
    fun setMainImage(@DrawableRes imageId: Int) {
        requireView().findViewById<ImageView>(R.id.image).setImageResource(imageId)
    }

    fun setTitle(@StringRes titleId: Int) {
        requireView().findViewById<TextView>(R.id.title).setText(titleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close).onClick {
            offerViewModel.onCloseClicked()
            dismiss()
        }
        view.findViewById<View>(R.id.phoneOrEmail).onClick {
            // If the host activity is not a CurrentTabRouterProvider, no navigation happens, but
            // the sheet still closes.
            val dataId = offerViewModel.getDataId()
            (activity as? CurrentTabRouterProvider)?.currentTabRouter?.navigateTo(FastLoginScreen(dataId))
            dismiss()
        }

        // The success callback is registered before the Facebook button can be pressed; the access
        // token string goes to the view model.
        Facebook.onSuccess(callbackManager) { offerViewModel.loginViaFacebook(it.accessToken.token) }
        view.findViewById<View>(R.id.facebook).onClick {
            Facebook.logoutIfPossible()
            Facebook.login(this)
        }
        val google = view.findViewById<View>(R.id.google)
        google.onClick { googleHelper.logIn() }
        google.setVisibility(GoogleServiceChecker().isGoogleAvailable(requireContext()))

        offerViewModel.openFacebookRegistration.observe(this) { openFacebookPhoneVerification(it) }
        offerViewModel.openGoogleRegistration.observe(this) { openGooglePhoneVerification(it.first, it.second) }
        offerViewModel.loading.observe(this) {
            if (it) {
                loadingDialog.show(parentFragmentManager, "Loading")
            } else {
                // Any exception from dismiss is logged instead of being left to crash the sheet.
                try {
                    loadingDialog.dismiss()
                } catch (e: Exception) {
                    Logger.throwable(e)
                }
            }
        }
        offerViewModel.error.observe(this) { it?.let { activity?.toast(it) } }
        // dismissAllowingStateLoss lets finish close the sheet even after its state has been
        // saved.
        offerViewModel.finish.observe(this) { dismissAllowingStateLoss() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both helpers receive every result; the Google helper passes a signed-in account on to
        // loginViaGoogle.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        googleHelper.handleOnActivityResult(requestCode, data) { offerViewModel.loginViaGoogle(it) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openFacebookPhoneVerification(userData: String) {
        // The profile may still be null when the event arrives. The observer waits for the first
        // non-null value, uses it once and then removes itself.
        Facebook.profile.observe(this, object : Observer<Profile?> {
            override fun onChanged(value: Profile?) {
                if (value == null) return
                showPhoneVerification(value.name, value.getProfilePictureUri(500, 500).toString(), userData)
                Facebook.profile.removeObserver(this)
            }
        })
    }

    private fun openGooglePhoneVerification(account: GoogleSignInAccount, userData: String) {
        // A missing name or photo becomes an empty string instead of null.
        showPhoneVerification(account.displayName ?: "", account.photoUrl?.toString() ?: "", userData)
    }

    private fun showPhoneVerification(name: String, imageUrl: String, userData: String) {
        // Shown through parentFragmentManager before dismiss() removes this sheet.
        PhoneConfirmationDialog.newInstance(name, imageUrl, userData).show(parentFragmentManager, "PhoneVerification")
        dismiss()
    }
}
