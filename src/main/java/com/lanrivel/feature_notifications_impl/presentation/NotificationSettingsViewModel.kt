/*
 * Backs the notification settings screen. On creation it loads the categories and then the user's
 * email, and publishes one list: a header, one row per category and a footer. Loading and content
 * are exposed as read-only flows over mutable state flows. Tapping the header's info opens either
 * an add-email or a confirm-email dialog. Saving turns the current rows into a map keyed by
 * category id and sends it to the repository.
 */
package com.lanrivel.feature_notifications_impl.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_notifications_impl.data.NotificationsDataRepository
import com.lanrivel.feature_notifications_impl.dialogs.AddEmailDialogScreen
import com.lanrivel.feature_notifications_impl.dialogs.ConfirmEmailDialogScreen
import com.lanrivel.feature_notifications_impl.models.NotificartionSaveConfig
import com.lanrivel.feature_notifications_impl.presentation.handlers.HeaderHandler
import com.lanrivel.feature_notifications_impl.presentation.models.ConfigUI
import com.lanrivel.feature_notifications_impl.presentation.models.Footer
import com.lanrivel.feature_notifications_impl.presentation.models.Header
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    private val router: IziRouter,
    private val dialogStarter: DialogOpener,
    internal val notificationsDataRepository: NotificationsDataRepository
): BaseViewModel(), HeaderHandler{

    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState as Flow<Boolean>

    /**
     * Mixed list of Header, ConfigUI and Footer items; it stays empty until both loads succeed.
     */
    internal val configState = MutableStateFlow(listOf<Any>())
    val configFlow = configState as Flow<List<Any>>

    init {
        launch {
            loadingState.value = true
            (notificationsDataRepository.getConfig()).ifSuccessSuspend { config ->
                val userEmailResult = notificationsDataRepository.getUserEmailState()

                // The email is requested only after the config loads; if that request fails, the
                // list keeps its previous value.
                handleErrors(
                    userEmailResult.ifSuccess {
                        configState.value = listOf(
                            Header(
                                it
                            ),
                            *config.map(::ConfigUI).toTypedArray(),
                            Footer()
                        )
                    }
                )
            }.also {
                // The result of the config call is also given to handleErrors, so a failed config
                // load is reported too.
                handleErrors(it)
            }

            // Reset once the results are handled, on success or failure.
            loadingState.value = false
        }
    }

    fun onBackClicked(){
        router.exit()
    }

    override fun onInfoClicked(header: Header){
        // An empty email means none is set, so the add dialog opens instead of the confirm dialog.
        if (header.userEmailData.email.isEmpty())
            dialogStarter.open(AddEmailDialogScreen())
        else {
            dialogStarter.open(ConfirmEmailDialogScreen(header.userEmailData.email))
        }
    }

    fun save(){
        GlobalScope.launch {
            // Exceptions from building or saving the map are passed to sendError instead of
            // escaping the global coroutine.
            runCatching {
                // Reads the rows as they are at save time and drops the header and footer.
                val configs = configState.value.filterIsInstance<ConfigUI>()
                val saveConfig = getSaveConfig(configs)
                val saveResult = notificationsDataRepository.save(saveConfig)

                handleErrors(saveResult)
            }.onFailure {
                sendError(it)
            }
        }
    }

    private fun getSaveConfig(configs: List<ConfigUI>): Map<String, NotificartionSaveConfig>{
        // If two rows share an id, associate keeps the last one.
        return configs.associate {
            it.notificationConfig.id to NotificartionSaveConfig(it.email, it.phone)
        }
    }
}
