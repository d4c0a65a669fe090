/*
 * Backs the delivery and payment preferences screen: loaded settings become one flat list of info,
 * title and option rows, and a tap flips an option's isSelected flag in place. Each tap pushes the
 * current list into requestFlow, whose debounced collector sends the delivery and payment settings
 * to the repository, and onCleared sends whatever change is still pending. A save that fails with
 * an ApiException reloads the settings, which rebuilds the list, and a network error while loading
 * raises showNetworkError.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.models.DeliveryAndPaymentSettings
import com.lanrivel.izi.authuserapi.models.DeliverySetting
import com.lanrivel.izi.authuserapi.models.PaymentSetting
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.models.DeliverySettingUIModel
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.DeliverySettingHandler
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.handler.PaymentSettingHandler
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.DeliverySettingsInfo
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.FlowData
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.PaymentOptionSetting
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.Title
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.isNetworkError
import com.example.global.web.IziWebDialogScreen
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.helpers.DeliveryOptionsIconMapper
import com.tellevik.helpers.PaymentOptionMapper
import evo.company.errors.api.ApiException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DeliverySettingsViewModel(
    private val router: IziRouter,
    private val authUserDataRepository: AuthUserDataRepository
) : BaseViewModel(), DeliverySettingHandler, PaymentSettingHandler {

    /**
     * Stays null until the first load succeeds, so data is an empty list until then.
     */
    private val _data: MutableStateFlow<FlowData<DeliveryAndPaymentSettings>?> =
        MutableStateFlow(null)
    /**
     * Rebuilt each time _data gets a new value; with Lazily the mapping starts only at the first
     * collector, and readers see the empty list before that.
     */
    val data: StateFlow<List<Any>> = _data.map { deliveryAndPaymentSettings ->
        deliveryAndPaymentSettings?.let { settings ->
            getScreenData(data = settings.data)
        }.orEmpty()
    }.stateIn(this, SharingStarted.Lazily, listOf())

    /**
     * Starts with a null list, which the collector filters out, so nothing is saved until a tap
     * emits the screen list.
     */
    private val requestFlow = MutableStateFlow(FlowData<List<Any>?>(data = null))

    /**
     * Holds the last emission the collector saved; it starts as the initial value, so a screen
     * left untouched saves nothing in onCleared.
     */
    private var savedRequest = requestFlow.value

    val showNetworkError = SingleLiveEvent<Boolean>()

    init {
        fetchDeliverySettings()
        // Persist the edited settings once changes have settled
        launch {
            // Two taps 100 ms apart give a single save 200 ms after the second; savedRequest is
            // set before saveConfig so onCleared does not send the same value again.
            requestFlow.debounce(200)
                .filter { it.data != null }
                .collect { savedRequest = it; it.data?.run(::saveConfig) }
        }
    }

    /**
     * The collector stops with the screen, so a change still inside the 200 ms debounce is saved here.
     */
    override fun onCleared() {
        requestFlow.value.takeIf { it !== savedRequest }?.data?.run(::saveConfig)
        super.onCleared()
    }

    override fun onSettingClicked(deliverySetting: DeliverySettingUIModel) {
        if (!deliverySetting.setting.readonly) {
            // The setting is replaced inside the existing UI model, so the list in data already
            // carries the new flag and no new list is built.
            deliverySetting.setting =
                deliverySetting.setting.copy(isSelected = !deliverySetting.setting.isSelected)
            // A fresh FlowData around that same list is what hands the change to the debounced
            // save.
            requestFlow.value = FlowData(data = data.value)
        } else {
            // Read-only options keep their state and the user only gets a message.
            sendMessage(context.getString(R.string.cannot_disable_delivery))
        }
    }

    override fun onPaymentSettingClicked(paymentSetting: PaymentOptionSetting) {
        if (!paymentSetting.setting.readonly) {
            paymentSetting.setting =
                paymentSetting.setting.copy(isSelected = !paymentSetting.setting.isSelected)
            requestFlow.value = FlowData(data = data.value)
        } else {
            sendMessage(R.string.cannot_disable_payment)
        }
    }

    override fun onPaymentSettingDetailsClicked(paymentSetting: PaymentOptionSetting) {
        router.showDialog(IziWebDialogScreen(paymentSetting.detailsLink))
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Splits the mixed row list back into the two setting lists by row type; info and title rows
     * drop out.
     */
    private fun saveConfig(value: List<Any>) {
        val deliverySettings =
            value.filterIsInstance<DeliverySettingUIModel>()
                .map { it.setting }
        val paymentSettings =
            value.filterIsInstance<PaymentOptionSetting>()
                .map { it.setting }
        // GlobalScope lets the save keep running after the view model is cleared, which onCleared
        // relies on; the payment call is made after the delivery call returns.
        GlobalScope.launch {
            authUserDataRepository.setDeliverySettings(deliverySettings)
                .ifError {
                    if (it is ApiException) {
                        // Reloading replaces _data, so the list is rebuilt from the settings the
                        // repository returns.
                        fetchDeliverySettings()
                    }
                }
                .handleErrors()
            authUserDataRepository.setPaymentSettings(paymentSettings)
                .ifError {
                    if (it is ApiException) {
                        fetchDeliverySettings()
                    }
                }
                .handleErrors()
        }
    }

    private fun fetchDeliverySettings() {
        launch {
            // Only network errors are reported; on any other failure _data keeps its current
            // value.
            authUserDataRepository.getDeliverySettings()
                .ifSuccess { data -> _data.value = FlowData(data = data) }
                .ifError { throwable ->
                    if (throwable.isNetworkError()) showNetworkError.invoke(true)
                }
        }
    }

    private fun getScreenData(data: DeliveryAndPaymentSettings): List<Any> {
        val deliverySettings =
            data.deliverySettings.map { DeliverySettingUIModel(it, DeliveryOptionsIconMapper().getIconId(it.id)) }
        // LinkHelper is fetched from Koin on each rebuild and passed to the mapper to build each
        // payment option's link.
        val linkHelper = getKoin().get<LinkHelper>()

        val paymentOptionMapper = PaymentOptionMapper()
        val paymentSettings = data.paymentSettings.map {
            PaymentOptionSetting(it,
                paymentOptionMapper.getIconId(it.id),
                paymentOptionMapper.getSettingsInfo(it.id),
                paymentOptionMapper.getLink(linkHelper, it.id)
            )
        }

        // Row order is fixed: info, payment title, payment rows, delivery title, delivery rows;
        // with 2 payment and 3 delivery options that makes 7 rows.
        return listOf(
            DeliverySettingsInfo(),
            Title(R.string.payment_methods),
            *paymentSettings.toTypedArray(),
            Title(R.string.delivery_options),
            *deliverySettings.toTypedArray(),
        )
    }
}
