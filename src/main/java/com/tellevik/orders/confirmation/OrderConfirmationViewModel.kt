/*
 * Loads an order's confirmation data, exposes it to the screen as a UI model, and turns the
 * screen's clicks into navigation, dialogs and the final confirm request. The init block keeps
 * requesting the order data and posts the first successful result into _pageData, from which
 * pageData derives the UI model. Edits returned from the contact, delivery and card screens are
 * written straight into the loaded delivery info through setUser, setDeliveryBlock, setCard and
 * addCard, and confirm later reads those same objects. Most handlers return without doing anything
 * until a UI model is available.
 */
package com.tellevik.orders.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.feature_bonuses_impl.BonusesQaScreenStarter
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.feature_qa_popup_api.QaPopupStarter
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.product.ProductScreenProvider
import com.example.global.screens.ProfileScreenProvider
import com.example.izipay.models.Card
import com.example.orderapi.OrdersDataRepository
import com.example.orderapi.models.OrderConfirmData
import com.example.orderapi.models.OrderConfirmation
import com.example.result.Success
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.addcard.AddCardScreen
import com.tellevik.orders.commission.presentation.OrderPaymentDetailsScreen
import com.tellevik.orders.commission.presentation.data.OrderPaymentDetails
import com.tellevik.orders.confirmation.confirmed.OrderConfirmedScreen
import com.tellevik.orders.confirmation.delivery.DeliveryDTO
import com.tellevik.orders.confirmation.delivery.DeliveryFormScreen
import com.tellevik.orders.confirmation.handlers.OrderConfirmationHandler
import com.tellevik.orders.confirmation.handlers.OrderDeliveryInfoHandler
import com.tellevik.orders.confirmation.models.OrderDeliveryBlock
import com.tellevik.orders.confirmation.np.NpConfirmationScreen
import com.tellevik.orders.confirmation.presentation.OrderConfirmationFragment
import com.tellevik.orders.global.handlers.ProductHandler
import com.tellevik.orders.onboarding.logic.OpenOrderOnBoardingUseCase
import com.tellevik.userform.UserFormScreen
import com.tellevik.userform.models.UserBlock
import com.tellevik.userform.models.UserDTO
import com.tellevik.userform.models.UserDataErrors
import evo.company.errors.api.FormValidationException
import evo.company.errors.api.OrderConfirmationException
import kotlinx.coroutines.delay
import org.koin.core.get
import org.koin.core.inject

/**
 * Serves the confirmation screen through the three handler interfaces. orderId, deliveryOption and
 * paymentOption are fixed at construction and used for loading and for the final screen.
 */
class OrderConfirmationViewModel(
    private val router: IziRouter,
    private val dialogOpener: DialogOpener,
    internal val orderId: Int,
    private val deliveryOption: Int,
    private val paymentOption: Int,
    private val ordersDataRepository: OrdersDataRepository,
) : BaseViewModel(),
    OrderConfirmationHandler, OrderDeliveryInfoHandler, ProductHandler {
    /**
     * The screen providers, the UI model use case and the config are resolved lazily through Koin
     * on first access.
     */
    private val productScreenProvider: ProductScreenProvider by inject()
    private val profileScreenProvider: ProfileScreenProvider by inject()
    private val getOrderConfirmUIModelUseCase: GetOrderConfirmUIModelUseCase by inject()
    private val config: Config by inject()

    internal val _pageData = MutableLiveData<OrderConfirmData>()
    /**
     * Each OrderConfirmData value in _pageData is turned into the UI model by the use case. The
     * same lambda also runs the onboarding use case with the payment option and commission flag,
     * so onboarding is triggered every time new data passes through it.
     */
    val pageData: LiveData<OrderConfirmUIModel> = _pageData.switchMap { data ->
        val uiData = getOrderConfirmUIModelUseCase.get(data)
        get<OpenOrderOnBoardingUseCase>().invoke(
            dialogOpener,
            uiData.orderConfirmation.paymentOption,
            true,
            false,
            uiData.orderConfirmation.commissionVisible
        )
        uiData
    }
    /**
     * Reads the derived UI model, so it is null until pageData holds a value, and every handler
     * that depends on it stops there.
     */
    private val data
        get() = pageData.value

    /**
     * Carries the available cards and the currently selected card id to the view, which shows the
     * selection dialog.
     */
    val showCardsDialog = SingleLiveEvent<Pair<List<Card>, String>>()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    init {
        // Keep requesting the order data until it loads successfully
        _loading.with {
            // After a failed response the loop waits 2.5 seconds before trying again. Only a
            // Success ends the loop, and its payload is posted rather than set because the block
            // runs inside a coroutine.
            val delayBetweenRequests = 2500L
            do {
                val response = getDeliveryInfo()
                if (response is Success) {
                    response.ifSuccess { _pageData.postValue(it) }
                    break
                }
                delay(delayBetweenRequests)
            } while (true)
        }
    }

    private suspend fun getDeliveryInfo() = ordersDataRepository.getOrderConfirmData(
        orderId = orderId,
        deliveryOption = deliveryOption
    )

    /**
     * Builds the confirmation request from the current, possibly edited, delivery info. Nothing is
     * sent if the data is not loaded yet or no active card is set.
     */
    override fun confirm() {
        _loading.with {
            val data = data ?: return@with

            val cityId = data.orderDeliveryInfo.deliveryBlock.city
            val warehouseId = data.orderDeliveryInfo.deliveryBlock.warehouse
            val firstName = data.orderDeliveryInfo.userBlock.name
            val lastName = data.orderDeliveryInfo.userBlock.surname
            val middleName = data.orderDeliveryInfo.userBlock.fatherName
            val email = data.orderDeliveryInfo.userBlock.email
            // Only digits and '+' are kept, so "+38 (050) 123-45-67" is sent as "+380501234567".
            val phone = data.orderDeliveryInfo.userBlock.phone.filter { it.isDigit() || it == '+' }
            val activeCard = data.orderDeliveryInfo.activeCard ?: return@with
            val orderWeight = data.orderDeliveryInfo.deliveryBlock.weight.weight
            ordersDataRepository.confirm(
                orderId,
                OrderConfirmation(
                    cityId,
                    warehouseId,
                    firstName,
                    lastName,
                    middleName,
                    email,
                    phone,
                    activeCard,
                    orderWeight
                )
            )
                .ifSuccess { shouldConfirmCounterparty ->
                    if (shouldConfirmCounterparty.value) {
                        openCounterpartyConfirmationPage()
                    } else {
                        OrderConfirmationFragment.confirmed.postValue(orderId to orderId)
                        openOrderConfirmedPopup()
                    }
                }
                .ifError { error ->
                    if (error is FormValidationException) {
                        showError(error.orderConfirmationException)
                    } else {
                        sendError(error)
                    }
                }
        }
    }

    /**
     * Opens the contact form prefilled with the current user block and the existing field errors,
     * so errors from a failed confirm are shown there.
     */
    override fun onContactsClicked() {
        val info = data?.orderDeliveryInfo ?: return
        router.navigateTo(
            UserFormScreen(
                UserDTO(
                    name = info.userBlock.name,
                    surname = info.userBlock.surname,
                    fatherName = info.userBlock.fatherName,
                    email = info.userBlock.email,
                    phone = info.userBlock.phone,
                    phoneEnabled = true,
                ),
                editable = false,
                deliveryOption = info.deliveryOption,
                userDataErrors = info.userDataErrors,
            )
        )
    }

    /**
     * The payment option is taken from the raw loaded data rather than the UI model. If it is
     * missing, the form is not opened.
     */
    override fun onDeliveryBlockClicked() {
        val deliveryBlock = data?.orderDeliveryInfo?.deliveryBlock ?: return
        router.navigateTo(
            DeliveryFormScreen(
                DeliveryDTO(
                    city = deliveryBlock.city,
                    warehouse = deliveryBlock.warehouse,
                    weight = deliveryBlock.weight,
                    deliveryOption = deliveryBlock.selectedDeliveryOption,
                    paymentOption = _pageData.value?.paymentOption ?: return,
                )
            )
        )
    }

    /**
     * With no saved cards there is nothing to choose from, so the add-card screen opens directly.
     */
    override fun onCardsClicked() {
        val info = data?.orderDeliveryInfo ?: return
        if (info.cards.isNotEmpty()) {
            showCardsDialog(info.cards to info.selectedCardId)
        } else {
            addCard()
        }
    }

    override fun onProductClicked(productId: Int) {
        router.navigateTo(productScreenProvider.getProductScreen(productId, true))
    }

    override fun onUserClicked(id: Int) {
        router.navigateTo(profileScreenProvider.getProfileScreen(id))
    }

    /**
     * The default commission info from config is copied with this order's percentage and shown
     * together with the order's local amounts.
     */
    override fun onOrderTotalInfoClicked() {
        val data = pageData.value?.orderConfirmation ?: return
        router.showDialog(OrderPaymentDetailsScreen(
            OrderPaymentDetails(
                data.commissionLocal,
                config.defaultCommissionInfo.copy(
                    percentage = data.commissionPercentage
                ),
                data.prepaymentLocal,
                data.postPaymentLocal,
                data.incomeLocal,
                true,
                data.paymentOption,
                true,
                null,
            )
        ))
    }

    fun onBonusInfoClicked() {
        BonusesQaScreenStarter().start(get<QaPopupStarter>(), router)
    }

    fun onInfoClicked() {

    }

    fun setUser(userDTO: UserDTO) {
        val info = data?.orderDeliveryInfo ?: return
        // Only the editable contact fields come from the form. The image and the login state are
        // kept from the existing block. The block is replaced in place and nothing is
        // posted, so pageData observers are not notified.
        info.userBlock = UserBlock(
            name = userDTO.name,
            surname = userDTO.surname,
            patronymic = userDTO.fatherName,
            email = userDTO.email,
            phone = userDTO.phone,
            userImage = info.userBlock.imageUrl,
            isDefaultFields = false,
            isAuthorized = info.userBlock.isLoggedIn,
        )
    }

    /**
     * As in setUser, the block is replaced without posting. The delivery option picked in the form
     * becomes selectedDeliveryOption, which onDeliveryBlockClicked passes back to the form next
     * time.
     */
    fun setDeliveryBlock(deliveryDTO: DeliveryDTO) {
        val info = data?.orderDeliveryInfo ?: return
        info.deliveryBlock = OrderDeliveryBlock(
            city = deliveryDTO.city,
            warehouse = deliveryDTO.warehouse,
            weight = deliveryDTO.weight,
            selectedDeliveryOption = deliveryDTO.deliveryOption
        )
    }

    /**
     * Only the selected id changes. The card list itself stays as it is.
     */
    fun setCard(card: Card) {
        val info = data?.orderDeliveryInfo ?: return
        info.selectedCardId = card.id
    }

    fun addCard() {
        router.navigateTo(AddCardScreen())
    }

    /**
     * A card whose id is already in the list is ignored entirely, and the selection does not move
     * to it. A new card is appended and becomes the selected one.
     */
    fun addCard(card: Card) {
        val info = data?.orderDeliveryInfo ?: return
        if (info.cards.none { card.id == it.id }) {
            info.cards = info.cards + card
            info.selectedCardId = card.id
        }
    }

    fun onBackClicked() {
        router.exit()
    }

    /**
     * Applies the field errors from a failed confirm to the loaded delivery info. A field without
     * an error gets an empty string, for example a null emailError becomes "". The global error,
     * if any, is shown as a message.
     */
    internal fun showError(exception: OrderConfirmationException) {
        val info = pageData.value?.orderDeliveryInfo ?: return
        info.userError.set(exception.userErrors)
        info.userDataErrors = UserDataErrors(
            firstNameError = exception.firstNameError ?: "",
            phoneError = exception.phoneError ?: "",
            lastNameError = exception.lastNameError ?: "",
            middleNameError = exception.middleNameError ?: "",
            emailError = exception.emailError ?: "",
        )
        info.deliveryError.set(exception.deliveryErrors)
        exception.globalError?.let { sendMessage(it) }
    }

    /**
     * Passes the phone exactly as stored in the user block, without the digit filtering that
     * confirm applies.
     */
    internal fun openCounterpartyConfirmationPage() {
        router.navigateTo(
            NpConfirmationScreen(
                pageData.value
                    ?.orderDeliveryInfo
                    ?.userBlock
                    ?.phone ?: return
            )
        )
    }

    /**
     * Builds the thank-you data from the constructor's orderId and paymentOption and the buyer and
     * product of the loaded order. It then replaces the current screen, so the user cannot go back
     * to the confirmation form.
     */
    internal fun openOrderConfirmedPopup() {
        val product = data?.orderProduct ?: return
        onUI {
            val data = OrderThankUPageData(
                orderId = orderId,
                userId = product.buyerId,
                productId = product.id,
                paymentOption = paymentOption,
            )
            // The screen is chosen by the constructor's deliveryOption, not by any option edited
            // in the delivery form.
            router.replaceScreen(
                // delivery option 0 is pickup
                if (deliveryOption == 0) {
                    OrderPickupConfirmedScreen(data)
                } else {
                    OrderConfirmedScreen(data)
                }
            )
        }
    }
}
