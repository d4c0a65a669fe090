/*
 * Builds and drives the general profile settings page, turning the signed-in user's data into an
 * ordered list of page items and handling the actions those items raise. Each non-null user from
 * the repository flow is mapped into items, with delimiters between groups, and exposed as
 * LiveData. User actions either navigate through the router, write through the repository, or
 * change fields on the current items. Saving reads the name and region back out of the current
 * list, so region choices must be written into that list before save is pressed. Successful writes
 * end in onDataChanged, which confirms and asks the repository to refresh the user.
 */
package com.lanrivel.izi.pages.profile.preferences.general.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.filterNotNull
import com.lanrivel.core_components.extensions.getSafeValue
import com.lanrivel.core_components.extensions.suspendMap
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.form.save.SaveForm
import com.lanrivel.izi.global.form.save.SaveFormHandler
import com.lanrivel.izi.pages.addproduct.models.blocks.Delimiter
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler
import com.lanrivel.izi.pages.productcard.models.SmallDelimiter
import com.lanrivel.izi.pages.profile.delete.presentation.ProfileDeleteDialogScreen
import com.lanrivel.izi.pages.profile.preferences.general.email.presentation.ui.ChangeEmailFragment
import com.lanrivel.izi.pages.profile.preferences.general.models.DeleteProfile
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileEmailPhone
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileNameSurname
import com.lanrivel.izi.pages.profile.preferences.general.models.ProfileRegion
import com.lanrivel.izi.pages.profile.preferences.general.models.SelectProfilePhoto
import com.lanrivel.izi.pages.profile.preferences.general.phone.presentation.ui.ChangePhoneFragment
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.DeleteProfileHandler
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileEmailPhoneHandler
import com.lanrivel.izi.pages.profile.preferences.general.presentation.handlers.ProfileSocialNetworksHandler
import com.lanrivel.localeapi.SimpleLocalizedModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.result.ifError
import com.example.result.ifSuccess

import evo.company.errors.api.ApiException
import evo.company.errors.api.FormValidationException

import kotlinx.coroutines.launch

/**
 * Acts as the single handler for every item on the page by implementing each item group's handler
 * interface, so adapters can call back into it directly.
 */
class GeneralInfoViewModel(
    private val router: IziRouter,
    private val userDataRepository: AuthUserDataRepository,
    private val linkHelper: LinkHelper
) : BaseViewModel(),
    RegionHandler,
    ProfileEmailPhoneHandler,
    ProfileSocialNetworksHandler,
    SaveFormHandler,
    DeleteProfileHandler {

    /**
     * Fires once per region click with the currently chosen region (or null), asking the screen to
     * show a picker; the picked result comes back through onRegionSelected.
     */
    val showRegionSelectDialog = SingleLiveEvent<RegionLiteModel?>()

    /**
     * Rebuilt from scratch on every non-null user emission, so any unsaved edits held in the old
     * items are replaced by the new ones.
     */
    val pageLiveData: LiveData<List<Any>> =
        userDataRepository.userFlow.asLiveData().filterNotNull().suspendMap(this) { user ->
            mutableListOf<Any>(
                SelectProfilePhoto(user.imageUrl),
                Delimiter,
                ProfileNameSurname(
                    user.userName,
                    user.firstName,
                    user.secondName,
                    linkHelper.getProfileLink(user.userName, user.id)
                ),
                Delimiter,
                ProfileRegion(
                    user.region?.let {
                        // Keeps only the id and the localized name of the user's region; a user
                        // without a region yields null here, and the item falls back to the
                        // not-selected text.
                        RegionLiteModel(
                            it.id, SimpleLocalizedModel(it.name, it.nameUk).localizedName
                        )
                    },
                    context.getString(R.string.not_selected)
                ),
                Delimiter,
                ProfileEmailPhone(user.email, user.phoneNumber, user.emailVerified),
                Delimiter,
            ).apply {
                // The social network block and its trailing delimiter appear only when the user
                // has at least one network, so there is never an empty section.
                if (user.socialNetworks.isNotEmpty()) {
                    addSocialNetworks(this, user)
                    add(Delimiter)
                }
                add(DeleteProfile())
                add(Delimiter)
            }
        }

    /**
     * Appends the user's networks in order, with a small delimiter between neighbours but not
     * before the first or after the last; for example, three networks give network, small
     * delimiter, network, small delimiter, network.
     */
    private fun addSocialNetworks(
        list: MutableList<Any>,
        user: AuthUser
    ) {
        (user.socialNetworks.indices).forEach {
            // separator between consecutive social networks
            if (it != 0) {
                list.add(SmallDelimiter)
            }
            list.add(user.socialNetworks[it])
        }
    }

    /**
     * Uploads the chosen image path; on failure it shows the error message, falling back to the
     * localized message, and shows nothing if both are null.
     */
    fun onPhotoSelected(path: String) {
        launch {
            userDataRepository.updateAvatar(path)
                .ifSuccess { onDataChanged() }
                .ifError {
                    (it.message ?: it.localizedMessage)?.let { message ->
                        messageSender.send(message)
                    }
                }
        }
    }

    fun onBackClicked() {
        router.exit()
    }

    override fun onDeleteProfileClicked() {
        router.open(ProfileDeleteDialogScreen())
    }

    override fun onRegionClicked(region: RegionLiteModel) {
        showRegionSelectDialog.invoke(region)
    }

    override fun onRegionCleared() {
        onRegionSelected(null)
    }

    /**
     * Changes the region on the ProfileRegion item already in the list rather than emitting a new
     * list; onSaveClicked later reads it from there, and nothing happens if no page has been built
     * yet.
     */
    fun onRegionSelected(region: RegionLiteModel?) {
        pageLiveData.value?.filterIsInstance<ProfileRegion>()?.firstOrNull()?.region = region
    }

    override fun onAddFacebookClicked() {
    }

    override fun onAddGoogleClicked() {
    }

    override fun onAddEmailClicked() {
        router.navigateTo(ChangeEmailFragment.Companion.Screen(""))
    }

    override fun onVerifyEmailClicked() {
        launch {
            // Takes the email from the current page items, and does nothing when there is no email
            // item or its email is null.
            val email =
                pageLiveData.getSafeValue().filterIsInstance<ProfileEmailPhone>().firstOrNull()?.email
                    ?: return@launch
            userDataRepository.sendConfirmEmail(email)
                .ifError {
                    (it.message ?: it.localizedMessage)?.let { message ->
                        messageSender.send(message)
                    }
                }
                .ifSuccess {
                    messageSender.send(context.getString(R.string.mail_sent))
                }
        }
    }

    override fun onChangeEmailClicked(email: String) {
        router.navigateTo(ChangeEmailFragment.Companion.Screen(email))
    }

    override fun onChangePhoneClicked() {
        router.navigateTo(ChangePhoneFragment.Companion.Screen())
    }

    override fun onRemoveSocialNetworkClicked(id: Int) {
        launch {
            userDataRepository.removeSocialNetwork(id)
                .ifError { error ->
                    if (error is ApiException) {
                        // Only ApiException failures are shown, using the global error first and
                        // the reason otherwise; any other error type is ignored.
                        messageSender.send(error.globalError ?: error.reason)
                    }
                }
                .ifSuccess { onDataChanged() }
        }
    }

    override fun onSaveClicked(saveForm: SaveForm) {
        launch {
            // Saving needs both a built page and its name item; if either is missing, the call
            // returns without a request.
            val items = pageLiveData.value ?: return@launch
            val nameSurname = items.filterIsInstance<ProfileNameSurname>().firstOrNull()
                ?: return@launch

            // The region id goes to the repository as a Long, and as null when no region is set,
            // for example after onRegionCleared.
            userDataRepository.changeUserInfo(
                nameSurname.name,
                nameSurname.surname,
                nameSurname.username,
                items.filterIsInstance<ProfileRegion>().firstOrNull()?.region?.id?.toLong()
            )
                .ifSuccess { onDataChanged() }
                .ifError { error ->
                    if (error is FormValidationException) {
                        // Only FormValidationException failures are handled; a form-wide error is
                        // shown as a message.
                        error.globalError?.let { globalError ->
                            messageSender.send(globalError)
                        }
                        // Per-field errors go to the name item's callbacks, each only when both
                        // the error and its callback are non-null.
                        error.profileUpdatingException.run {
                            usernameError?.let { nameSurname.showUsernameError?.invoke(it) }
                            nameError?.let { nameSurname.showNameError?.invoke(it) }
                            surnameError?.let { nameSurname.showSurnameError?.invoke(it) }
                        }
                    }
                }
        }
    }

    /**
     * Shows the saved message first and then refreshes the user through the repository; photo
     * upload, network removal and saving all end here.
     */
    fun onDataChanged() {
        launch {
            messageSender.send(context.getString(R.string.changes_saved))
            userDataRepository.updateUser()
        }
    }
}
