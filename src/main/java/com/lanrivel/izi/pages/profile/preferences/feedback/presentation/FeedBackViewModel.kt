/*
 * Backs a feedback form whose three text fields drive a canSend flag, which is recomputed on every
 * edit. The email and name fields start with the current user's values. sendFeedback builds a
 * request from the fields plus product, user, device and app-version data. It sends the request in
 * a coroutine, toggles the loading LiveData around the call, and then exits through the router on
 * the main dispatcher.
 */
package com.lanrivel.izi.pages.profile.preferences.feedback.presentation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.isBlank
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.addAll
import com.example.iziapiclient.models.feedback.AppFeedbackRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedBackViewModel(
    private val router: IziRouter,
    private val globalDataRepository: GlobalDataRepository,
    private val userDataRepository: AuthUserDataRepository
) : BaseViewModel() {
    /**
     * Evaluated once at construction, so later changes to userFlow do not update it or the
     * prefilled fields below.
     */
    val isEmailAndNameFieldEnabled = userDataRepository.userFlow.value.isBlank()

    val userEmail = ObservableString(userDataRepository.userFlow.value?.email ?: "")
    val userName = ObservableString(userDataRepository.userFlow.value?.firstName ?: "")
    val userMessage = ObservableString("")

    val canSend = ObservableBoolean(false)

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    init {
        // Runs once up front so canSend reflects the prefilled values before any edit.
        checkIfTicketCanBeSend()
        userName.addOnPropertyChanged { checkIfTicketCanBeSend() }
        userMessage.addOnPropertyChanged { checkIfTicketCanBeSend() }
        userEmail.addOnPropertyChanged { checkIfTicketCanBeSend() }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun sendFeedback(type: Int, productId: Int) {
        launch {
            _loading.postValue(true)
            val resource = globalDataRepository.sendAppFeedback(
                AppFeedbackRequest(
                    name = userName.get() ?: "",
                    email = userEmail.get() ?: "",
                    type = getFeedbackType(type),
                    text = userMessage.get() ?: "",
                    extraData = getTicketContent(productId)
                )
            )

            resource.handleErrors()

            // Runs after handleErrors returns, and nothing here checks the resource's outcome
            // before exiting.
            _loading.postValue(false)
            launch(Dispatchers.Main) {
                onBackPressed()
            }
        }
    }

    private fun getTicketContent(productId: Int): Map<String, String> {
        val deviceInfo = context.getDeviceInfo()

        return mutableMapOf<String, String>().apply {
            // A productId of -1 adds no "ProductId" entry, while 42 adds "ProductId" -> "42".
            if (productId != DEFAULT_PRODUCT_ID) this["ProductId"] = productId.toString()

            userDataRepository.userFlow.value?.also {
                this["User.Id"] = it.id.toString()
                this["User.Email"] = it.email
                this["User.Name"] = it.firstName
            }

            addAll(deviceInfo)

            // Written after addAll, so this entry wins over any same-named key from the device
            // info.
            this["Version App"] = context.getAppVersion()
        }
    }

    private fun checkIfTicketCanBeSend() {
        // True only when all three fields are non-null and contain a non-whitespace character, so
        // a message of "   " keeps it false.
        canSend.set(
            !userName.get().isNullOrBlank() &&
                    !userEmail.get().isNullOrBlank() &&
                    !userMessage.get().isNullOrBlank()
        )
    }

    private fun getFeedbackType(feedbackType: Int): String {
        // Unknown ids fall back to the same label as R.id.another.
        return when (feedbackType) {
            R.id.error -> "Помилка"
            R.id.improvement -> "Поліпшення"
            R.id.another -> "Інше"
            else -> "Інше"
        }
    }
}
