/*
 * Holds the page's state in one CheckoutUIModel, built once in init and handed _page, the flow the
 * page's blocks are shown from; the block handlers implemented here change that model. Going to
 * payment registers a guest first, creates the order once, then either shows the created order or
 * pays: with the active saved card through PayOrderUseCase, which reports back through
 * PayOrderFlow, or on the payment page otherwise. Dialogs and pages open through the router, the
 * dialog opener, or events the fragment observes. Almost every handler returns at once while model
 * is still null.
 */
package com.lanrivel.izi.checkout.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.feature_product_statistics_api.models.StatProduct
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.izi.analytics.BeginCheckout
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.checkout.cod.info.CodInfoDialogScreen
import com.lanrivel.izi.checkout.data.getPriorityDeliveryOption
import com.lanrivel.izi.checkout.firstpayment.PaymentScreen
import com.lanrivel.izi.checkout.logic.GetCardsUseCase
import com.lanrivel.izi.checkout.logic.PayOrderFlow
import com.lanrivel.izi.checkout.logic.PayOrderUseCase
import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.ordercreated.presentation.ui.OrderCreatedScreen
import com.lanrivel.izi.checkout.paymentoption.PaymentOptionSelectScreenData
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.PaymentOptionSelectDialogScreen
import com.lanrivel.izi.checkout.presentation.data.CheckoutUIModel
import com.lanrivel.izi.checkout.presentation.deliverytype.presentation.DeliveryTypeDialogScreen
import com.lanrivel.izi.checkout.presentation.handlers.DeliveryBlockHandler
import com.lanrivel.izi.checkout.presentation.handlers.DeliveryInfoHandler
import com.lanrivel.izi.checkout.presentation.handlers.PaymentMethodSelectHandler
import com.lanrivel.izi.checkout.presentation.handlers.ProductBlockHandler
import com.lanrivel.izi.checkout.presentation.handlers.SummaryHandler
import com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock
import com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock
import com.lanrivel.izi.checkout.success.PaymentSuccessScreen
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.datarepository.models.RegisterResponse
import com.example.global.web.WebDialogScreen
import com.example.izipay.FAILED
import com.example.izipay.IziPayClient
import com.example.izipay.SUCCESS
import com.example.izipay.models.Card
import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.DeliveryOptionObj
import com.example.izipay.models.Order
import com.example.izipay.models.PaymentOption
import com.example.izipay.models.Street
import com.example.izipay.models.TransactionStatus
import com.example.izipay.models.Warehouse
import com.example.orderapi.OrdersDataRepository
import com.example.result.getOrNull
import com.example.result.ifError
import com.example.result.ifSuccess
import com.tellevik.PaymentFailedScreen
import com.tellevik.addcard.AddCardScreen
import com.tellevik.cityselect.models.CitySelectContext
import com.tellevik.streetselect.models.StreetSelectContext
import com.tellevik.streetselect.presentation.StreetSelectScreen
import com.tellevik.userform.UserFormScreen
import com.tellevik.userform.models.UserBlock
import com.tellevik.userform.models.UserBlockLite
import com.tellevik.userform.models.UserDTO
import com.tellevik.warehouseselect.models.DeliveryType
import com.tellevik.warehouseselect.models.WarehouseSelectContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.get

/**
 * The checkout page: builds the page (CheckoutUIModel) from the product and the buyer's saved
 * delivery details, takes the clicks of its blocks, creates the order and pays for it (a saved
 * card here, a new one on the payment page), or shows the created order for cash on delivery.
 */
class CheckoutViewModel(
    private val router: IziRouter,
    private val dialogOpener: DialogOpener,
    private val checkoutInfo: CheckoutInfo,
    private val iziPayClient: IziPayClient,
    private val authUserRepository: AuthUserDataRepository,
    private val productStatisticsRepository: ProductStatisticsDataRepository,
    private val ordersDataRepository: OrdersDataRepository,
    private val fastLoginInteractor: FastLoginInteractor,
    private val getCardsUseCase: GetCardsUseCase,
) : BaseViewModel(), PayOrderFlow,
    ProductBlockHandler, DeliveryBlockHandler, DeliveryInfoHandler, SummaryHandler, PaymentMethodSelectHandler {

    /**
     * The page's blocks in order; the model writes to it, the fragment collects pageLiveData.
     */
    private val _page = MutableStateFlow<List<Any>>(emptyList())
    val pageLiveData: Flow<List<Any>> = _page

    /**
     * Events the fragment turns into dialogs: cities, warehouses, saved cards with the selected
     * id, the phone confirmation and the bank's page.
     */
    val showCitySelectDialog = SingleLiveEvent<CitySelectContext>()
    val showWarehouseSelectDialog = SingleLiveEvent<WarehouseSelectContext>()
    val showCardsDialog = SingleLiveEvent<Pair<List<Card>, String>>()
    val showAuthVerification = SingleLiveEvent<RegisterResponse>()
    val showPaymentVerification = SingleLiveEvent<String>()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    // The help icon explains the safe payment, so it shows only where the product offers one.
    val isInfoButtonVisible: LiveData<Boolean> =
        MutableLiveData(PaymentOption.SAFE.any { checkoutInfo.deliveryOptionsByPaymentOptions.containsKey(it) })

    /**
     * Shares this view model as its PayOrderFlow, so payment results come back to showError and
     * openConfirmation.
     */
    private val payOrderUseCase = PayOrderUseCase(iziPayClient, this, analyticsEventReceiver)

    /**
     * Null until the buyer's delivery details have loaded and the page is built.
     */
    private var model: CheckoutUIModel? = null

    /**
     * The order paid for: the one being paid again, or the one created here.
     */
    private var orderId: Int = checkoutInfo.orderId ?: 0

    /**
     * Looked up in the model's list on each read; null before the model exists or when the page
     * has no such block.
     */
    private val productBlock: ProductBlock?
        get() = model?.list?.filterIsInstance<ProductBlock>()?.firstOrNull()

    private val deliveryInfoBlock: DeliveryInfoBlock?
        get() = model?.list?.filterIsInstance<DeliveryInfoBlock>()?.firstOrNull()

    /**
     * A UserBlock inside the delivery details wins over one standing alone in the list.
     */
    private val userBlock: UserBlock?
        get() = deliveryInfoBlock?.userBlock ?: model?.list?.filterIsInstance<UserBlock>()?.firstOrNull()

    init {
        // Sent once per view model, with the price of one item in hryvnia.
        analyticsEventReceiver.send(
            BeginCheckout(checkoutInfo.productLocalePrice, "UAH", checkoutInfo.productId)
        )
        _loading.with {
            // The delivery details are loaded for the first payment option's preferred delivery;
            // with no payment options, -1 leads to NONE.
            val firstPaymentOption = checkoutInfo.deliveryOptionsByPaymentOptions.keys.firstOrNull() ?: -1
            val deliveryInfo = loadDeliveryInfo(checkoutInfo.getPriorityDeliveryOption(firstPaymentOption))
            // model is assigned only after the constructor returns, so setDeliveryOption ignores
            // calls made while the model is built.
            model = CheckoutUIModel(
                checkoutInfo = checkoutInfo,
                deliveryInfo = deliveryInfo,
                getUserImage = { authUserRepository.userFlow.value?.imageUrl.orEmpty() },
                isLoggedIn = { authUserRepository.loggedIn },
                setDeliveryOption = ::setDeliveryOption,
                liveData = _page,
                currentUserEmail = authUserRepository.userFlow.value?.email.orEmpty(),
            )
            // Runs after model is set, as it reads the payment option and the product block from
            // it.
            loadMaxCount()
        }
    }

    /**
     * The saved details of a signed-in buyer for this delivery; a guest, or a failed request, starts
     * from the empty ones.
     */
    private suspend fun loadDeliveryInfo(deliveryOption: Int): DeliveryInfo {
        if (!authUserRepository.loggedIn) return DeliveryInfo.DEFAULT
        return iziPayClient.getDeliveryInfo(deliveryOption).getOrNull() ?: DeliveryInfo.DEFAULT
    }

    /**
     * The page asks for the delivery of a chosen payment option. While the page is still being
     * built it takes that option itself.
     */
    private fun setDeliveryOption(deliveryOption: Int, checkoutUIModel: CheckoutUIModel) {
        if (checkoutUIModel === model) checkoutUIModel.deliveryOption = deliveryOption
    }

    /**
     * How many items the buyer may order, so the count stops at the stock.
     */
    private suspend fun loadMaxCount() {
        // A single item has no count to limit.
        if (!checkoutInfo.isMultiple) return
        // A paymentOption of -1 is replaced by SAFE_PAYMENT for the price request.
        val paymentOption = model?.paymentOption?.takeIf { it != -1 } ?: PaymentOption.SAFE_PAYMENT
        // Priced for one item, and only maxQuantity is used; on failure maxCount is left as it
        // was.
        ordersDataRepository.getOrderPrice(checkoutInfo.productId, 1, paymentOption).ifSuccess { price ->
            onUI {
                productBlock?.run {
                    maxCount.set(price.maxQuantity)
                    setIsEnabled()
                }
            }
        }
    }

    // Product block

    override fun onAddClicked() {
        productBlock?.addCount()
        // Each count change here is followed by setIsEnabled, so the block's state is recomputed
        // after the count moves.
        productBlock?.setIsEnabled()
    }

    override fun onSubtractClicked() {
        productBlock?.subtract()
        productBlock?.setIsEnabled()
    }

    /**
     * Sets the count directly rather than by steps, then recomputes as the buttons do.
     */
    fun setCount(count: Int) {
        productBlock?.set(count)
        productBlock?.setIsEnabled()
    }

    // Payment option

    override fun onPaymentOptionSelectClicked() {
        val model = model ?: return
        // The dialog gets the current choice and count, so it can price the order as it stands; a
        // page without a product block counts 1.
        dialogOpener.open(
            PaymentOptionSelectDialogScreen(
                PaymentOptionSelectScreenData(
                    paymentOption = model.paymentOption,
                    quantity = productBlock?.productCount?.get() ?: 1,
                    deliveryOptionsByPaymentOptions = checkoutInfo.deliveryOptionsByPaymentOptions,
                    productId = checkoutInfo.productId,
                    productLocalPrice = checkoutInfo.productLocalePrice,
                    isMultiple = checkoutInfo.isMultiple,
                    productTitle = checkoutInfo.productName,
                    productImageUrl = checkoutInfo.productImageUrl,
                )
            )
        )
    }

    /**
     * Takes the dialog's result; the commission goes to the summary block when the page has one.
     */
    fun onPaymentOptionSelected(paymentOption: Int, deliveryCommission: String) {
        val model = model ?: return
        model.paymentOption = paymentOption
        model.summaryBlock?.commission = deliveryCommission
    }

    // Delivery block

    override fun onNewPostClicked() = selectDeliveryOption(DeliveryOptionObj.NOVA_POSHTA)

    override fun onUkrPostClicked() = selectDeliveryOption(DeliveryOptionObj.UKRPOSHTA)

    override fun onUkrPostStdClicked() = selectDeliveryOption(DeliveryOptionObj.UKRPOSHTA_ST)

    override fun onJustinClicked() = selectDeliveryOption(DeliveryOptionObj.JUSTIN)

    override fun onMeestClicked() = selectDeliveryOption(DeliveryOptionObj.MEEST)

    override fun onPickupClicked() = selectDeliveryOption(DeliveryOptionObj.PICKUP)

    private fun selectDeliveryOption(deliveryOption: Int) {
        val model = model ?: return
        // Choosing the current carrier again keeps the city, warehouse and street.
        if (model.deliveryOption == deliveryOption) return
        // Cities and warehouses belong to one carrier: the choice starts again for another.
        model.deliveryBlock?.run {
            city = City.DEFAULT
            warehouse = Warehouse.DEFAULT
            street = Street.DEFAULT
        }
        model.deliveryOption = deliveryOption
    }

    override fun onDeliveryTypeClicked() {
        val model = model ?: return
        // The dialog starts on the current type; the answer comes back through
        // onDeliveryTypeSelected.
        dialogOpener.open(DeliveryTypeDialogScreen(model.deliveryType))
    }

    fun onDeliveryTypeSelected(deliveryType: DeliveryType) {
        model?.deliveryType = deliveryType
    }

    override fun onCitySelectClicked() {
        val model = model ?: return
        // Cities are listed for the current carrier.
        showCitySelectDialog(CitySelectContext(model.deliveryOption))
    }

    override fun onWarehouseSelectClicked() {
        val model = model ?: return
        // No warehouse list without a city: the click is ignored, unlike the street, which opens
        // the city choice.
        val city = model.deliveryBlock?.city?.takeIf { it != City.DEFAULT } ?: return
        showWarehouseSelectDialog(WarehouseSelectContext(model.deliveryOption, city.id))
    }

    override fun onStreetClicked() {
        val model = model ?: return
        // The street is looked up within the chosen city, so a city comes first.
        val city = model.deliveryBlock?.city?.takeIf { it != City.DEFAULT } ?: return onCitySelectClicked()
        router.navigateTo(StreetSelectScreen(dataProvider.add(StreetSelectContext(model.deliveryOption, city.id))))
    }

    fun selectCity(city: City) {
        model?.deliveryBlock?.run {
            // The same city again keeps the chosen warehouse and street; a new one clears them, as
            // they belong to the old city.
            if (this.city == city) return
            this.city = city
            warehouse = Warehouse.DEFAULT
            street = Street.DEFAULT
        }
    }

    fun selectWarehouse(warehouse: Warehouse) {
        model?.deliveryBlock?.warehouse = warehouse
    }

    fun onStreetSelected(street: Street) {
        model?.deliveryBlock?.street = street
    }

    // Buyer's details and cards

    override fun onUserBlockClicked(userBlock: UserBlock) {
        // The form gets the current carrier and any field errors of the delivery details.
        val model = model ?: return
        router.navigateTo(
            UserFormScreen(
                UserDTO(
                    name = userBlock.name,
                    surname = userBlock.surname,
                    fatherName = userBlock.fatherName,
                    email = userBlock.email,
                    phone = userBlock.phone,
                    phoneEnabled = userBlock.phoneEnabled,
                ),
                editable = true,
                deliveryOption = model.deliveryOption,
                userDataErrors = deliveryInfoBlock?.userDataErrors,
            )
        )
    }

    fun changeUserBlock(user: UserDTO) {
        val block = userBlock
        val info = deliveryInfoBlock
        // Inside delivery details the block is replaced, keeping the photo and sign-in state of
        // the old one; a standalone block is changed field by field. With details but no buyer
        // block, nothing changes.
        if (info != null && block != null) {
            info.userBlock = UserBlock(
                name = user.name,
                surname = user.surname,
                patronymic = user.fatherName,
                email = user.email,
                phone = user.phone,
                userImage = block.imageUrl,
                isDefaultFields = false,
                isAuthorized = block.isLoggedIn,
            )
        } else block?.run {
            setName(user.name)
            setSurname(user.surname)
            observablePatronymic.set(user.fatherName)
            setPhone(user.phone)
            setEmail(user.email)
        }
    }

    override fun onCardsClicked(cards: List<Card>, selectedCardId: String) {
        launch {
            // The saved cards may have changed since the page loaded (a card added in the wallet).
            val (selectedId, savedCards) = getCardsUseCase.get().getOrNull() ?: (selectedCardId to cards)
            onUI {
                // With no saved cards the buyer adds one instead of seeing an empty list; the
                // selected card is the one chosen on the page, or else the server's.
                if (savedCards.isEmpty()) addCard()
                else showCardsDialog(savedCards to (deliveryInfoBlock?.selectedCardId ?: selectedId))
            }
        }
    }

    fun setCard(card: Card) {
        val info = deliveryInfoBlock ?: return
        // Added once per id, so the same card twice keeps one entry; the card becomes the selected
        // one in either case.
        if (info.cards.none { it.id == card.id }) info.cards = info.cards + card
        info.selectedCardId = card.id
    }

    fun addCard() {
        router.navigateTo(AddCardScreen())
    }

    /**
     * A new card is handled like a chosen one: added if missing, then selected.
     */
    fun addCard(card: Card) {
        setCard(card)
    }

    // Summary: the order and its payment

    override fun onCodInfoClicked() {
        val model = model ?: return
        // The first flag is whether the chosen option is EVOPAY_COD.
        router.showDialog(CodInfoDialogScreen(model.paymentOption == PaymentOption.EVOPAY_COD, false))
    }

    override fun onGoToPaymentClicked() {
        val model = model ?: return
        // Only an explicit false stops here: a page without a summary block goes on.
        if (model.summaryBlock?.enabled == false) return
        if (authUserRepository.loggedIn) {
            createOrder(model)
            return
        }
        // A guest confirms the phone first; the order goes on once the confirmation closes.
        val (name, phone) = contact(model) ?: return
        _loading.with {
            // The response opens the phone confirmation; a failure goes to handleErrors and
            // nothing opens.
            fastLoginInteractor.registerUser(phone, name)
                .ifSuccess { onUI { showAuthVerification(it) } }
                .handleErrors()
        }
    }

    fun onSaveClickedAfterAuth() {
        val model = model ?: return
        // A confirmation that did not sign the buyer in leaves the order uncreated.
        if (authUserRepository.loggedIn) createOrder(model)
    }

    private fun contact(model: CheckoutUIModel): Pair<String, String>? {
        // For example the name "Ann" with a blank surname gives "Ann" after trim; without any
        // buyer block the lite block's fields are used, null as empty.
        userBlock?.let { return "${it.name} ${it.surname}".trim() to it.phone }
        return model.list.filterIsInstance<UserBlockLite>().firstOrNull()?.let {
            it.observableName.get().orEmpty() to it.observablePhone.get().orEmpty()
        }
    }

    private fun CheckoutUIModel.toOrder(): Order {
        // A page without a comment block sends an empty comment.
        val comment = list.filterIsInstance<CommentBlock>().firstOrNull()?.comment?.get().orEmpty()
        val count = productBlock?.productCount?.get() ?: 1
        val user = userBlock
        val delivery = deliveryBlock
        // Without a buyer block or a delivery block the order carries only the contact, the
        // comment and the product, with NONE delivery.
        return if (user == null || delivery == null) {
            val (name, phone) = contact(this) ?: ("" to "")
            // Only digits and a plus are kept, so "+1 (23) 4-5" is sent as "+12345"; the other
            // branch does the same.
            Order(name, phone.filter { it.isDigit() || it == '+' }, comment, checkoutInfo.productId,
                DeliveryOptionObj.NONE, paymentOption)
        } else {
            // The delivery type picks the address: for ADDRESS the street, house and flat go out
            // and the warehouse is null; for any other type the warehouse goes out with no street
            // and empty house and flat. Default city, warehouse and street go out as null, and
            // deliveryOption and paymentOption are the model's own, as toOrder runs on it.
            val address = delivery.deliveryType == DeliveryType.ADDRESS
            Order(
                city = delivery.city.takeIf { it != City.DEFAULT },
                warehouse = delivery.warehouse.takeIf { !address && it != Warehouse.DEFAULT },
                street = delivery.street.takeIf { address && it != Street.DEFAULT },
                house = if (address) delivery.house.get().orEmpty() else "",
                flat = if (address) delivery.flat.get().orEmpty() else "",
                addressType = delivery.deliveryType.type,
                firstName = user.name,
                lastName = user.surname,
                email = user.email,
                phone = user.phone.filter { it.isDigit() || it == '+' },
                comment = comment,
                productId = checkoutInfo.productId,
                deliveryOption = deliveryOption,
                paymentOption = paymentOption,
                productCount = count
            )
        }
    }

    private fun createOrder(model: CheckoutUIModel) {
        // The order is read from the page before the request, so later edits do not change it.
        val order = model.toOrder()
        _loading.with {
            // An orderId already set, from the checkout or an earlier attempt, is paid again
            // instead of creating a second order.
            if (orderId == 0) {
                // On failure the flow stops with orderId still 0, so the next attempt tries to
                // create again.
                val created = iziPayClient.createOrder(order).handleErrors().getOrNull() ?: return@with
                orderId = created
                // The product's statistics count an order only when one is created here.
                productStatisticsRepository.markOrder(
                    StatProduct(checkoutInfo.productId, checkoutInfo.userId, checkoutInfo.categoryId, StatInfo())
                )
                // The order exists now: its payment option can no longer change.
                onUI { model.orderId = created }
            }
            onOrderCreated(model, order)
        }
    }

    private suspend fun onOrderCreated(model: CheckoutUIModel, order: Order) {
        // Options that cannot be paid online end on the created-order page, which replaces the
        // checkout.
        if (order.paymentOption !in PaymentOption.CAN_BE_PAID) {
            onUI { router.replaceScreen(OrderCreatedScreen(thankUPageData(order.paymentOption))) }
            return
        }
        val info = deliveryInfoBlock
        val card = info?.activeCard
        // With an active saved card the payment happens here; otherwise the payment page gets the
        // saved cards and the current selection.
        if (card != null) {
            payOrderUseCase(orderId, checkoutInfo, card, order.paymentOption)
        } else onUI {
            router.navigateTo(
                PaymentScreen(
                    checkoutInfo, orderId, info?.cards.orEmpty(), info?.selectedCardId.orEmpty(),
                    true, order.paymentOption, model.deliveryOption
                )
            )
        }
    }

    private fun thankUPageData(paymentOption: Int) = OrderThankUPageData(
        orderId = orderId,
        userId = checkoutInfo.userId,
        productId = checkoutInfo.productId,
        paymentOption = paymentOption,
        shouldHaveFreeDelivery = checkoutInfo.shouldBeFreeDelivery && model?.deliveryOption == DeliveryOptionObj.JUSTIN
    )

    override fun showError(error: String) {
        messageSender.send(error)
    }

    override fun openConfirmation(url: String) {
        // A blank url: the bank asks no confirmation, the status is known at once.
        if (url.isNotBlank()) onUI { showPaymentVerification(url) } else checkPaymentStatus()
    }

    fun checkPaymentStatus() {
        _loading.with {
            // Statuses other than SUCCESS and FAILED change nothing and the buyer stays on the
            // page; both outcomes replace the current screen, so back does not return to it.
            iziPayClient.getOrderPaymentStatus(orderId).ifSuccess {
                // A model not yet built falls back to SAFE_PAYMENT for the thank-you page.
                val paymentOption = model?.paymentOption ?: PaymentOption.SAFE_PAYMENT
                when (it.status) {
                    SUCCESS -> onUI { router.replaceScreen(PaymentSuccessScreen(thankUPageData(paymentOption))) }
                    FAILED -> onUI {
                        // A missing transaction status shows the default one.
                        router.replaceScreen(PaymentFailedScreen(it.transactionStatus ?: TransactionStatus.DEFAULT))
                    }
                }
            }.ifError { sendError(it) }
        }
    }

    // Toolbar

    fun onBackClicked() {
        router.exit()
    }

    fun onHelpClicked() {
        // The help page's link comes from the LinkHelper that Koin provides.
        router.showDialog(WebDialogScreen(get<LinkHelper>().iziPayInfo))
    }
}
