/*
 * Keeps the signed-in user's token and profile in SharedPreferences through property delegates,
 * mirrors them into two StateFlows, and passes most account calls straight to IziRemoteDataSource.
 * Writing token updates logInState and either starts a background user reload or clears user.
 * Writing user updates userFlow and drops the cached ban warning when it becomes null. setToken
 * and logOut drive these delegate callbacks, and loadUserOf discards a background reload if the
 * token changed in the meantime. Delivery, payment and cabinet-banner responses are mapped into
 * authuserapi models, and the ban warning is cached in memory.
 */
package com.example.auth.user

import android.content.SharedPreferences
import com.lanrivel.core_components.delegates.sharedprefs.SharedPreferencesDelegate
import com.example.global.sharedprefs.TypedSharedPreferencesDelegate
import com.lanrivel.firebase.Firebase
import com.lanrivel.graph_schema.type.BANNER
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.models.BanWarning
import com.lanrivel.izi.authuserapi.models.DeliveryAndPaymentSettings
import com.lanrivel.izi.authuserapi.models.DeliverySetting
import com.lanrivel.izi.authuserapi.models.PaymentSetting
import com.lanrivel.izi.authuserapi.models.UserNameAndPhoto
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.models.delivery.SettingsRequest
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.Success
import com.example.result.get
import com.example.result.ifSuccess
import com.example.result.map
import com.example.result.toResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserDataRepositoryImpl(
    sharedPreferences: SharedPreferences,
    private val iziRemoteDataSource: IziRemoteDataSource
) : AuthUserDataRepository {

    init {
        // Each construction replaces INSTANCE, so it refers to the most recently created
        // repository.
        INSTANCE = this
    }

    companion object {
        var INSTANCE: AuthUserDataRepository? = null
    }

    /**
     * Setting a non-blank token starts a background user load and keeps the user only if that load
     * succeeds while the token is still set; setting null clears the stored user at once.
     */
    override var token: String? by SharedPreferencesDelegate(sharedPreferences, {
        // logInState is true only for a non-null, non-blank token, so a blank string counts as
        // logged out here.
        _logInState.value = !it.isNullOrBlank()
        it?.let { GlobalScope.launch { loadUserOf(it) } } ?: run { user = null }
    })

    override var user: AuthUser? by TypedSharedPreferencesDelegate(sharedPreferences, AuthUser::class.java, {
        // Every write, including the null written on logout, is pushed to userFlow, and clearing
        // the user also drops the ban-warning cache so the next getBanWarningState call fetches
        // again.
        _userChannel.value = it
        if (it == null) {
            banWarning = null
        }
    })

    override val loggedIn: Boolean
        get() = _logInState.value

    /**
     * Seeded from the stored token so that loggedIn and logInState are correct right after
     * construction, before any write.
     */
    private val _logInState = MutableStateFlow(!token.isNullOrBlank())
    override val logInState: StateFlow<Boolean>
        get() = _logInState

    /**
     * Seeded from the stored user so collectors see the persisted profile before any reload.
     */
    private val _userChannel = MutableStateFlow(user)
    override val userFlow: StateFlow<AuthUser?>
        get() = _userChannel

    override fun logOut() {
        Logger.debug("USER_DATA_REPOSITORY_LOG_OUT", "logOut")
        // Clearing token first sets logInState to false and, through the token callback, already
        // clears user; the instance-id deletion runs in GlobalScope, so logOut returns without
        // waiting for it.
        token = null
        user = null
        GlobalScope.launch { Firebase.deleteInstanceId() }
    }

    /**
     * The remote result is returned as is; updateUser, setToken and the token callback all load
     * through this.
     */
    override suspend fun loadUser() = iziRemoteDataSource.getCurrentUser()

    override suspend fun updateUser() {
        // Without a token there is nothing to reload, and a failed load, or one that comes after
        // the token changed, keeps the stored user unchanged.
        if (!loggedIn) return
        loadUserOf(token)
    }

    /** Loads the user of [token] and keeps them only while that token is still the one set. */
    private suspend fun loadUserOf(token: String?) = loadUser().ifSuccess { if (this.token == token) user = it }

    override suspend fun changeEmail(newEmail: String) =
        iziRemoteDataSource.changeEmail(newEmail)

    override suspend fun sendConfirmEmail(email: String) =
        iziRemoteDataSource.sendConfirmEmail(email)

    override suspend fun changePhone(phone: String, prefix: String, nonce: String) =
        iziRemoteDataSource.changePhone(phone, prefix, nonce)

    override suspend fun validatePhoneChanging(phone: String, code: String) =
        iziRemoteDataSource.validatePhoneChanging(phone, code)

    override suspend fun getUser(id: Int) =
        iziRemoteDataSource.getUser(id)

    override suspend fun getUserNameAndPhoto(id: Int) =
        iziRemoteDataSource.getUser(id)
            .get { it!!.run { UserNameAndPhoto(name, imageUrl, online, readableLastVisit) } }

    override suspend fun setToken(token: String): Result<AuthUser> {
        // This write also fires the token callback, which starts its own background loadUserOf
        // alongside the direct load below.
        this.token = token
        val result = loadUser()
        // On success the user is stored and the instance id deleted before returning; on failure
        // token is reset to null, which clears the user through the callback, and the failure is
        // returned unchanged.
        when (result) {
            is Success -> {
                user = result.value
                Firebase.deleteInstanceId()
            }
            is Failure -> this.token = null
        }
        return result
    }

    override suspend fun changeUserInfo(firstName: String, lastName: String, username: String, addressId: Long?) =
        iziRemoteDataSource.changeProfile(firstName, lastName, username, addressId)

    override suspend fun getDeliverySettings() =
        iziRemoteDataSource.getDeliverySettings().map {
            // Each remote entry maps one-to-one and keeps list order, with value, title and price
            // taken from deliveryOption and the two flags from settings.
            val ds = it.deliverySettings.map { ds ->
                DeliverySetting(
                    ds.deliveryOption.value,
                    ds.deliveryOption.title,
                    ds.deliveryOption.price,
                    ds.settings.enabled,
                    ds.settings.readonly
                )
            }
            val ps = it.paymentSettings.map { paymentSetting ->
                PaymentSetting(
                    paymentSetting.paymentOption.value,
                    paymentSetting.paymentOption.title,
                    paymentSetting.settings.enabled,
                    paymentSetting.settings.readonly
                )
            }
            DeliveryAndPaymentSettings(ds, ps)
        }

    override suspend fun setPaymentSettings(settings: List<PaymentSetting>): Result<Any> {
        // Each id lands in exactly one list: selected items go to the first SettingsRequest
        // argument and the rest to the second, so [1 selected, 2 not] gives ([1], [2]).
        val disabled = settings.filter { it.isSelected }.map { it.id }
        val enabled = settings.filterNot { it.isSelected }.map { it.id }
        return iziRemoteDataSource.setPaymentSettings(
            SettingsRequest(
                disabled,
                enabled
            )
        )
    }

    override suspend fun setDeliverySettings(settings: List<DeliverySetting>): Result<Any> {
        // Same split as for payment settings: selected ids go first and unselected ids second.
        val disabled = settings.filter { it.isSelected }.map { it.id }
        val enabled = settings.filterNot { it.isSelected }.map { it.id }
        return iziRemoteDataSource.setDeliverySettings(
            SettingsRequest(
                disabled,
                enabled
            )
        )
    }

    override suspend fun deleteProfile() = iziRemoteDataSource.deleteProfile()

    override suspend fun getUserPhoneNumber(signedProductId: String) =
        iziRemoteDataSource.getUserPhoneNumber(signedProductId)

    override suspend fun updateAvatar(path: String) =
        iziRemoteDataSource.updateAvatar(path)

    override suspend fun removeSocialNetwork(id: Int) =
        iziRemoteDataSource.removeSocialNetwork(id)

    override suspend fun changeLocale(locale: String) =
        iziRemoteDataSource.changeLocale(locale)

    /**
     * Written only by getBanWarningState and reset to null whenever user becomes null.
     */
    internal var banWarning: BanWarning? = null

    // The cached warning is reused until the user is cleared
    override suspend fun getBanWarningState() = banWarning?.toResult()
        ?: iziRemoteDataSource.getCabinetBanners().map {
            val banners = it.cabinetBanners.orEmpty()
            // The hard banner wins over the soft one, so [LOW_ORDERS_SUCCESS_RATE,
            // LOW_ORDERS_SUCCESS_RATE_HARD] gives Hard, and a null or empty banner list gives
            // None.
            val warning = if (banners.any { it == BANNER.LOW_ORDERS_SUCCESS_RATE_HARD }) BanWarning.Hard
            else if (banners.any { it == BANNER.LOW_ORDERS_SUCCESS_RATE }) BanWarning.Soft
            else BanWarning.None
            // The cache is written only inside the map block, so it holds a value only after a
            // response has been mapped.
            banWarning = warning
            warning
        }
}
