/*
 * Shows a sign-in offer screen with phone or email, Facebook and Google options, and replaces it
 * with an embedded child fragment once the user is logged in. Button taps start the provider
 * flows. Their results come back through onActivityResult to the Facebook callback manager and the
 * Google helper, which hand the token or account to the view model. The view model then sends
 * loading, error and registration events that the fragment observes. Registration events open a
 * phone confirmation dialog filled with the provider's profile name and picture, while a second
 * view model keyed by dataId reports login state and supplies the child fragment.
 */
package com.example.auth.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_components.extensions.toast
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.example.auth.GoogleServiceChecker
import com.example.auth.R
import com.example.auth.dialogs.AuthOfferViewModel
import com.example.auth.dialogs.PhoneConfirmationDialog
import com.example.auth.fastauth.FastLoginScreen
import com.example.auth.helper.Facebook
import com.example.auth.helper.Google
import com.example.core_navigation.common.CurrentTabRouterProvider
import com.example.global.delegates.NullableFragmentArgumentDelegate
import com.example.global.dialogs.LoadingDialog
import com.example.logger.Logger
import com.example.views.SimplePrimaryButton
import com.facebook.CallbackManager
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.android.synthetic.main.fragment_auth_offer.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthOfferFragment : BaseFragment(R.layout.fragment_auth_offer) {

    override var statusBarColor: Int by ParentStatusBarDelegate()

    /**
     * This view model is created with a null parameter, while dataViewModel below is keyed by the
     * dataId argument.
     */
    private val viewModel: AuthOfferViewModel by viewModel { parametersOf(null) }

    private val dataViewModel: AuthOfferDataViewModel by viewModel { parametersOf(dataId) }
    private val loadingDialog = LoadingDialog()
    /**
     * Dialogs are shown on the activity's fragment manager, so the fragment must be attached when
     * this is first read.
     */
    private val fm: FragmentManager by lazy { activity!!.supportFragmentManager }

    private var dataId: String by FragmentArgumentDelegate()
    private var imageId: Int? by NullableFragmentArgumentDelegate()
    private var titleId: Int? by NullableFragmentArgumentDelegate()

    companion object {
        // Only non-null image and title ids are written into the arguments, so omitted ones read
        // back as null and onViewCreated keeps the layout's own image and title.
        fun newInstance(dataId: String, imageId: Int? = null, stringId: Int? = null): AuthOfferFragment {
            val instance = AuthOfferFragment()
            instance.dataId = dataId
            if (imageId != null) {
                instance.imageId = imageId
            }
            if (stringId != null) {
                instance.titleId = stringId
            }
            return instance
        }
    }

    private val callbackManager: CallbackManager = Facebook.callbackManager
    private val googleHelper: Google by lazy { Google(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageId?.let { image.setImageResource(it) }
        titleId?.let { title.setText(it) }

        phoneOrEmail.setOnClickListener {
            (activity as CurrentTabRouterProvider).currentTabRouter?.navigateTo(FastLoginScreen(viewModel.getDataId()))
        }

        // The success callback is registered before any login can start, so a result routed
        // through onActivityResult reaches loginViaFacebook.
        Facebook.onSuccess(callbackManager) { viewModel.loginViaFacebook(it.accessToken.token) }
        facebook.onClick {
            // Any existing Facebook session is logged out before each new login attempt.
            Facebook.logoutIfPossible()
            Facebook.login(this@AuthOfferFragment)
        }

        google.onClick { googleHelper.logIn() }

        viewModel.openFacebookRegistration.observe(viewLifecycleOwner) {
            openFacebookPhoneVerification(it)
        }
        viewModel.openGoogleRegistration.observe(viewLifecycleOwner) {
            openGooglePhoneVerification(it.first, it.second)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                loadingDialog.show(fm, "Loading")
            else {
                // A failing dismiss is logged instead of being thrown.
                try {
                    loadingDialog.dismiss()
                } catch (e: Exception) {
                    Logger.throwable(e)
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let { activity?.toast(it) }
        }
        dataViewModel.isLoggedIn.observe {
            fragmentContainer.setVisibility(it)
            offerContainer.setVisibility(!it)
            if (it) {
                with(childFragmentManager) {
                    // A child is added only when none exists, so repeated true values do not stack
                    // fragments; a null supplier ends this emission without adding anything.
                    if (fragments.isEmpty())
                        beginTransaction()
                            .add(R.id.fragmentContainer, dataViewModel.fragmentSupplier?.invoke() ?: return@observe)
                            .commit()
                }
            }
            else{
                // When logged out, every child fragment is removed, each in its own transaction.
                childFragmentManager.fragments.forEach {
                    childFragmentManager
                        .beginTransaction()
                        .remove(it)
                        .commit()
                }
            }
        }

        // The Google button is visible only when the checker reports Google services as available.
        google.setVisibility(GoogleServiceChecker().isGoogleAvailable(context!!))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Facebook.logoutIfPossible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to both handlers, each given the request code; a Google
        // account that comes out of it is passed to loginViaGoogle.
        googleHelper.handleOnActivityResult(requestCode, data) { viewModel.loginViaGoogle(it) }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openFacebookPhoneVerification(userData: String) {
        Logger.debug("FACEBOOK", "openFacebookRegistration")

        // This waits for a non-null Facebook profile, then removes itself, so each registration
        // event opens the dialog once; it is bound to the fragment's lifecycle, not the view's.
        Facebook.profile.observe(this, object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                if (profile == null)
                    return
                showPhoneVerification(
                    profile.name,
                    profile.getProfilePictureUri(500, 500).toString(),
                    userData
                )
                Facebook.profile.removeObserver(this)
            }
        })
    }

    private fun openGooglePhoneVerification(account: GoogleSignInAccount, userData: String) {
        showPhoneVerification(
            account.displayName ?: "",
            account.photoUrl.toString(),
            userData
        )
    }

    private fun showPhoneVerification(name: String, imageUrl: String, userData: String) {
        PhoneConfirmationDialog.newInstance(name, imageUrl, userData).show(fm, "PhoneVerification")
    }

}
