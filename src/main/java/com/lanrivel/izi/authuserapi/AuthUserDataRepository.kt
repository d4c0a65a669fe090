/*
 * Contract for the signed-in session. token and user are mutable properties, loggedIn and the two
 * StateFlows expose state to observers, and each remote change is a suspend call that returns a
 * Result. Because logInState and userFlow are StateFlows, a new collector receives the current
 * value at once and then every later change.
 */
package com.lanrivel.izi.authuserapi

import com.example.result.Result
import com.lanrivel.izi.authuserapi.models.BanWarning
import com.lanrivel.izi.authuserapi.models.DeliveryAndPaymentSettings
import com.lanrivel.izi.authuserapi.models.DeliverySetting
import com.lanrivel.izi.authuserapi.models.PaymentSetting
import com.lanrivel.izi.authuserapi.models.UserNameAndPhoto
import com.lanrivel.userapi.User
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user: the session token, the user's profile and the calls that change it.
 */
interface AuthUserDataRepository {
    var token: String?
    var user: AuthUser?
    val loggedIn: Boolean
    val logInState: StateFlow<Boolean>
    val userFlow: StateFlow<AuthUser?>

    fun logOut()
    suspend fun loadUser(): Result<AuthUser>
    /**
     * Returns no Result, so a caller cannot see a failure through the return value.
     */
    suspend fun updateUser()
    suspend fun changeEmail(newEmail: String): Result<Any>
    suspend fun sendConfirmEmail(email: String): Result<Any>
    suspend fun changePhone(phone: String, prefix: String, nonce: String): Result<Any>
    suspend fun validatePhoneChanging(phone: String, code: String): Result<Any>
    /**
     * The Result may carry a null User, unlike getUserNameAndPhoto, whose value is non-null.
     */
    suspend fun getUser(id: Int): Result<User?>
    suspend fun getUserNameAndPhoto(id: Int): Result<UserNameAndPhoto>
    suspend fun setToken(token: String): Result<AuthUser>
    suspend fun changeUserInfo(firstName: String, lastName: String, username: String, addressId: Long?): Result<Any>
    suspend fun getDeliverySettings(): Result<DeliveryAndPaymentSettings>
    suspend fun setPaymentSettings(settings: List<PaymentSetting>): Result<Any>
    suspend fun setDeliverySettings(settings: List<DeliverySetting>): Result<Any>
    suspend fun deleteProfile(): Result<Any>
    suspend fun getUserPhoneNumber(signedProductId: String): Result<String>
    suspend fun updateAvatar(path: String): Result<String?>
    suspend fun removeSocialNetwork(id: Int): Result<Any>
    suspend fun changeLocale(locale: String): Result<Any>
    suspend fun getBanWarningState(): Result<BanWarning>
}
