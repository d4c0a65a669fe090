/*
 * Builds the checkout page as an ordered list of block objects and keeps it current as the buyer
 * picks a payment option and a delivery option. The list lives in the injected MutableStateFlow:
 * every assignment to list publishes a new snapshot, while smaller changes are pushed into
 * observable fields of blocks already in it. The paymentOption and deliveryOption setters either
 * rebuild the page or update it in place. A rebuild produces the placeholder page, the first-pay
 * page or the checkout page, or swaps the user and delivery blocks. Each summary block subscribes
 * to the user, delivery and product blocks to recompute its enabled flag and total, and user
 * blocks built from default delivery info live in the companion, shared by every instance.
 */
package com.lanrivel.izi.checkout.presentation.data

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.core_components.extensions.listen
import com.lanrivel.izi.checkout.data.getPriorityDeliveryOption
import com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock
import com.lanrivel.izi.checkout.presentation.uimodels.DeliveryBlockPlaceholder
import com.lanrivel.izi.checkout.presentation.uimodels.DeliveryInfoBlock
import com.lanrivel.izi.checkout.presentation.uimodels.NoneDeliveryMethodSummaryPayment
import com.lanrivel.izi.checkout.presentation.uimodels.OtherPaymentDescBlock
import com.lanrivel.izi.checkout.presentation.uimodels.PaymentOptionSelectBlock
import com.lanrivel.izi.checkout.presentation.uimodels.ProductBlock
import com.lanrivel.izi.checkout.presentation.uimodels.SafePaymentDescBlock
import com.lanrivel.izi.checkout.presentation.uimodels.SummaryPayment
import com.lanrivel.izi.checkout.presentation.uimodels.interfaces.PaymentMethodDescriptionBlock
import com.example.global.extensions.containsAny
import com.example.global.extensions.insertAfterFirst
import com.example.global.extensions.orEmpty
import com.example.global.extensions.takeIfNotBlank
import com.example.izipay.models.CheckoutInfo
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.DeliveryOption
import com.example.izipay.models.DeliveryOptionObj
import com.example.izipay.models.PaymentOption
import com.tellevik.cards.models.CardsFooter
import com.tellevik.general.models.Pricing
import com.tellevik.userform.models.UserBlock
import com.tellevik.userform.models.UserBlockLite
import com.tellevik.userform.models.UserInfoBlock
import com.tellevik.warehouseselect.models.DeliveryBlock
import com.tellevik.warehouseselect.models.DeliveryType
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The setDeliveryOption callback receives this model and is first invoked while paymentOption is
 * being initialized, before deliveryOption and the lazy blocks are set up. The orderId parameter
 * only seeds the orderId property; isFirstPay and the canBeChanged flags read checkoutInfo.orderId
 * directly.
 */
class CheckoutUIModel(
    val checkoutInfo: CheckoutInfo,
    private val deliveryInfo: DeliveryInfo,
    private val getUserImage: () -> String,
    private val isLoggedIn: () -> Boolean,
    private val setDeliveryOption: (deliveryOption: Int, checkoutUIModel: CheckoutUIModel) -> Unit,
    private val liveData: MutableStateFlow<List<Any>>,
    private val currentUserEmail: String,
    orderId: Int = checkoutInfo.orderId ?: 0
) {
    companion object {

        /**
         * Process-wide, not per instance: it is created by the first model that builds a page from
         * DeliveryInfo.DEFAULT, and every later model gets the same object with whatever its
         * fields hold.
         */
        private var cachedUserBlock: UserBlock? = null
        /**
         * Cached the same way for the lite form; getUserBlockLite refreshes only its authorized
         * flag when reusing it.
         */
        private var cachedUserBlockLite: UserBlockLite? = null

        /**
         * The summary's callback on each field of a cached block. A cached block outlives its page,
         * so the next summary built on it takes the last one's callback off.
         */
        private val summaryCallbacks = mutableMapOf<Observable, Observable.OnPropertyChangedCallback>()

        private fun <T : Observable> T.addSummaryCallback(cached: Boolean, callback: (T) -> Unit) {
            val added = addOnPropertyChanged(callback)
            // put returns the callback stored for this field by the previous summary, and that one
            // is detached here; callbacks on uncached fields are not recorded, so those fields
            // keep every callback added.
            if (cached) summaryCallbacks.put(this, added)?.let { removeOnPropertyChangedCallback(it) }
        }

    }

    /**
     * Setting it drops the payment option selector and description blocks and publishes the
     * shorter list; it does not change isFirstPay or any block already built.
     */
    var orderId: Int = orderId
        set(value) {
            field = value

            list = list
                .filterNot { it is PaymentOptionSelectBlock || it is PaymentMethodDescriptionBlock }
        }

    /**
     * Computed once at construction. For example, cards a and b with selectedCardId c and no order
     * id give true, an empty card list gives true, and any order id gives false.
     */
    val isFirstPay: Boolean =
        (
                deliveryInfo.cards.isEmpty()
                        || deliveryInfo.cards.none { it.id == deliveryInfo.selectedCardId }
                )
                && checkoutInfo.orderId == null

    /**
     * Mirrored into the first PaymentOptionSelectBlock's observable field; with no such block in
     * the list only this field is stored.
     */
    var paymentOptionInfo: String = ""
        set(value) {
            field = value

            list.filterIsInstance<PaymentOptionSelectBlock>()
                .firstOrNull()
                ?.paymentOptionInfo
                ?.set(value)
        }

    /**
     * Pushed into the current DeliveryInfoBlock and read again whenever a new DeliveryInfoBlock is
     * built, which is why the paymentOption setter assigns it before rebuilding.
     */
    var cardsVisible: Boolean = true
        set(value) {
            field = value

            deliveryInfoBlock
                ?.cardsVisible
                ?.set(value)
        }

    /**
     * When a DeliveryInfoBlock is present its rule wins, because its let yields a non-null Boolean
     * and the elvis branch is skipped; otherwise the UserBlock rule applies. It is null when
     * neither block exists, and updateSummaryPaymentBlock then leaves the summary's flag alone.
     */
    private val isEnabled: Boolean?
        get() = list
            .filterIsInstance<DeliveryInfoBlock>()
            .firstOrNull()
            ?.let {
                !it.hasDefaultFields && (deliveryBlock?.isFilledUp() == true)
            } ?: list
            .filterIsInstance<UserBlock>()
            .firstOrNull()
            ?.let {
                it.isMainFieldsFilledUp() && (deliveryBlock?.isFilledUp() == true)
            }

    /**
     * Copies into the blocks currently in the list and nothing else: the constructor's
     * deliveryInfo stays as it was, so later rebuilds still start from it, and a UserBlockLite is
     * not touched.
     */
    fun setDeliveryInfo(deliveryInfo: DeliveryInfo) {
        // city, warehouse and street are plain properties, while house and flat are observables
        // written through set.
        deliveryBlock?.run {
            city = deliveryInfo.city
            warehouse = deliveryInfo.warehouse
            street = deliveryInfo.street
            house.set(deliveryInfo.house)
            flat.set(deliveryInfo.flat)
        }

        list
            .filterIsInstance<UserBlock>()
            .firstOrNull()
            ?.run {
                setName(deliveryInfo.firstName)
                setSurname(deliveryInfo.lastName)
                setPhone(deliveryInfo.phoneNumber)
                setEmail(deliveryInfo.email)
            }

        list
            .filterIsInstance<DeliveryInfoBlock>()
            .firstOrNull()
            ?.run {
                userBlock.setName(deliveryInfo.firstName)
                userBlock.setSurname(deliveryInfo.lastName)
                userBlock.setPhone(deliveryInfo.phoneNumber)
                userBlock.setEmail(deliveryInfo.email)
            }
    }

    // With a single payment option it is preselected right away
    var paymentOption: Int = checkoutInfo.deliveryOptionsByPaymentOptions.keys.run {
        (firstOrNull().takeIf { size == 1 })
    }?.also {
        // The chosen key is also reported through setDeliveryOption during construction. For
        // example, keys {2} give 2 plus the callback, while keys {0, 1} or no keys give -1 with no
        // callback.
        setDeliveryOption(checkoutInfo.getPriorityDeliveryOption(it), this)
    } ?: -1
        set(value) {
            // oldValue separates three cases: leaving -1 builds a full page, returning to -1
            // restores the placeholder page, and any other change updates the blocks in place.
            val oldValue = field

            // The field and cardsVisible are written before the branches because
            // initWithPaymentOption, deliveryOptions and any new DeliveryInfoBlock read them.
            field = value
            cardsVisible = PaymentOption.CAN_BE_PAID.contains(value)

            when {
                oldValue == -1 && value != -1 -> {// should instantiate
                    initWithPaymentOption()

                    setPaymentInfoBlock()

                    // The callback may rewrite list, so setPaymentInfoBlock runs again after it;
                    // since that method first removes every SafePaymentDescBlock, calling it twice
                    // still leaves at most one.
                    if (PaymentOption.SAFE.contains(value)) {
                        setDeliveryOption(
                            checkoutInfo.getPriorityDeliveryOption(value),
                            this@CheckoutUIModel
                        )
                    }

                    setPaymentInfoBlock()

                    setDeliveryBlockInfo(value)
                    // The early return skips the selector, comment hint, callback and summary
                    // updates below, because the freshly built blocks were already created with
                    // the new value.
                    return
                }

                oldValue != -1 && value == -1 -> {// back to the page without a payment option
                    // The user, delivery and summary blocks are discarded, but productBlock and
                    // commentBlock are the same lazy instances and reappear unchanged.
                    initWithoutPaymentOption()
                    return
                }
            }

            setPaymentInfoBlock()

            setDeliveryBlockInfo(value)

            // Reached when switching between two real options or setting -1 again; here the
            // existing selector, comment and summary are updated rather than replaced.
            list.filterIsInstance<PaymentOptionSelectBlock>()
                .firstOrNull()
                ?.selectedPaymentOption = value

            list.filterIsInstance<CommentBlock>()
                .firstOrNull()
                ?.hintId
                ?.set(commentHintId)

            // Unlike the first-selection branch, this reports the priority delivery option for
            // every payment option, not only SAFE ones.
            setDeliveryOption(checkoutInfo.getPriorityDeliveryOption(value), this)

            summaryBlock?.paymentOption = value
        }

    /**
     * Starts from the payment option chosen at construction, so it is -1 when the page opens
     * without one.
     */
    var deliveryOption: Int = getDeliveryOptionForPaymentOption(paymentOption)
        set(value) {
            val oldDeliveryOption = field
            val oldIsSafe = DeliveryOptionObj.IZI_PAY_SUPPORTED.contains(oldDeliveryOption)
            val isSafe = DeliveryOptionObj.IZI_PAY_SUPPORTED.contains(value)

            field = value


            // Rebuilds unless the previous value was -1 or both old and new values are in
            // IZI_PAY_SUPPORTED. For example, supported to supported updates in place, while
            // supported to other, other to supported or other to other rebuilds with the block set
            // matching the new value.
            if (oldDeliveryOption != -1 && (oldIsSafe != isSafe || !oldIsSafe)) {
                if (DeliveryOptionObj.IZI_PAY_SUPPORTED.contains(value))
                    setSafeDeliveryBlock()
                else setOtherDeliveryBlock()
            } else updateSafeDeliveryBlock()

            // Runs after either path, so the summary's delivery price and enabled flag always
            // follow the new option.
            updateSummaryPaymentBlock()
        }

    /**
     * Reads fall back to WAREHOUSE when no DeliveryBlock is in the list; writes then change no
     * block but still refresh the summary.
     */
    var deliveryType: DeliveryType
        get() = deliveryBlock?.type ?: DeliveryType.WAREHOUSE
        set(value) {
            deliveryBlock?.type = value
            updateSummaryPaymentBlock()
        }

    /**
     * Backed only by the state flow. MutableStateFlow ignores a value equal to the current one, so
     * assigning an equal list notifies no collector.
     */
    var list: List<Any>
        get() = liveData.value
        private set(value) {
            liveData.value = value
        }

    /**
     * These getters scan the list on every read and return the first match, so they follow
     * rebuilds without holding references.
     */
    val deliveryBlock: DeliveryBlock?
        get() = list.filterIsInstance<DeliveryBlock>().firstOrNull()

    val summaryBlock: SummaryPayment?
        get() = list.filterIsInstance<SummaryPayment>().firstOrNull()

    private val deliveryInfoBlock: DeliveryInfoBlock?
        get() = list.filterIsInstance<DeliveryInfoBlock>().firstOrNull()

    /**
     * The delivery options of the current payment option; orEmpty covers a missing key, so a
     * payment option of -1 yields no options.
     */
    private val deliveryOptions
        get() = checkoutInfo.deliveryOptionsByPaymentOptions[paymentOption].orEmpty()

    private val commentHintId: Int
        get() {
            return com.lanrivel.izi.checkout.R.string.comment_hint_safe
        }

    /**
     * Null when deliveryOption is -1 or not among the current options; getPricing then falls back
     * to a fixed price string.
     */
    private val currentDeliveryOption: DeliveryOption?
        get() = deliveryOptions.firstOrNull { it.id == deliveryOption }

    private val currentPricing: Pricing
        get() = currentDeliveryOption.getPricing()

    /**
     * One instance per model, reused by every rebuilt page; each summary built later adds its own
     * productCount listener to this same block.
     */
    private val productBlock by lazy {
        createProductBlock()
    }

    /**
     * Lazy, so the same comment block is placed in every rebuilt list.
     */
    private val commentBlock by lazy {
        CommentBlock("", commentHintId)
    }

    /**
     * Runs after the property initializers above, so paymentOption and deliveryOption already hold
     * their starting values when the first page is built.
     */
    init {
        when (paymentOption) {
            -1 -> initWithoutPaymentOption()
            else -> initWithPaymentOption()
        }
    }

    /**
     * The page shown before any payment option is chosen; it holds no SummaryPayment, so
     * summaryBlock is null and summary updates do nothing.
     */
    private fun initWithoutPaymentOption() {
        list = listOf(
            productBlock,
            PaymentOptionSelectBlock(paymentOption),
            DeliveryBlockPlaceholder(),
            commentBlock,
            CardsFooter()
        )
    }

    /**
     * setPaymentInfoBlock must run after the assignment because it reads and rewrites list.
     */
    private fun initWithPaymentOption() {
        list = if (isFirstPay) {
            getFirstPayPage(deliveryInfo)
        } else {
            getCheckoutPage(deliveryInfo)
        }
        setPaymentInfoBlock()
    }

    /**
     * Payment option 0 maps to delivery option 3; any other value outside SAFE maps to -1.
     */
    private fun getDeliveryOptionForPaymentOption(value: Int): Int {
        return if (PaymentOption.SAFE.contains(value)) {
            checkoutInfo.getPriorityDeliveryOption(value)
        } else if (value == 0) {
            3
        } else {
            -1
        }
    }

    /**
     * The value passed in is the payment option from its setter, and only 3 selects the
     * alternative text resource.
     */
    private fun setDeliveryBlockInfo(value: Int) {
        deliveryBlock
            ?.infoResId
            ?.set(
                if (value == 3) com.tellevik.izipaycommon.R.string.delivery_block_info_cod
                else com.tellevik.izipaycommon.R.string.delivery_block_info
            )
    }

    /**
     * The filter drops the warehouseselect DeliveryInfoBlock, a different type from the
     * presentation DeliveryInfoBlock matched below. Every UserInfoBlock or presentation
     * DeliveryInfoBlock entry becomes the same UserBlockLite, and the summary is rebuilt in a
     * second pass so it subscribes to that same lite block.
     */
    private fun setOtherDeliveryBlock() {
        val userBlockLite = getUserBlockLite(deliveryInfo)

        list = list
            .asSequence()
            .filter { it !is com.tellevik.warehouseselect.models.DeliveryInfoBlock }
            .setPaymentMethodDescriptionBlock()
            .map { component ->
                when (component) {
                    is UserInfoBlock -> userBlockLite
                    is DeliveryInfoBlock -> userBlockLite
                    else -> component
                }
            }
            .map { component ->
                when (component) {
                    is SummaryPayment -> getSummaryPayment(userBlockLite, productBlock)
                    else -> component
                }
            }
            .toList()
    }

    /**
     * Swaps in the description block for the current payment option and replaces the UserInfoBlock
     * with the result of getUserBlock(). It then passes a new DeliveryBlock to insertAfterFirst,
     * keyed on the first PaymentMethodDescriptionBlock.
     */
    private fun setSafeDeliveryBlock() {
        val result = list
            .asSequence()
            .setPaymentMethodDescriptionBlock()
            .map { component ->
                when (component) {
                    is UserInfoBlock -> getUserBlock()
                    else -> component
                }
            }
            .insertAfterFirst(
                { it is PaymentMethodDescriptionBlock },
                getDeliveryBlock(deliveryInfo)
            )
        // The summary is built from result, so it is wired to the blocks of the new page; result
        // must contain a DeliveryBlock and a ProductBlock for getSummaryPaymentForSafePayment.
        list = result.map { component ->
            when (component) {
                is SummaryPayment -> getSummaryPaymentForSafePayment(result)
                else -> component
            }
        }.toMutableList()
    }

    /**
     * Updates the existing block in place and does nothing without one; unlike getDeliveryBlock,
     * it passes the full option list of the payment option with no filter on id 3.
     */
    private fun updateSafeDeliveryBlock() {
        deliveryBlock?.deliveryOptions?.set(checkoutInfo.deliveryOptionsByPaymentOptions[paymentOption])
        deliveryBlock?.selectedDeliveryOption = deliveryOption
    }

    private fun DeliveryOption?.getPricing(): Pricing {
        return if (this != null) Pricing(price, oldPrice) else Pricing("35 грн")
    }

    /**
     * Does nothing when no summary is in the list.
     */
    private fun updateSummaryPaymentBlock() {
        summaryBlock?.run {
            deliveryPricing = currentDeliveryOption.getPricing()
            isEnabled?.let { enabled = it }
        }
    }

    /**
     * Picks the summary overload by whether the sequence holds a DeliveryInfoBlock, and otherwise
     * needs a UserBlock. If any required block is missing, !! throws a NullPointerException.
     */
    internal fun getSummaryPaymentForSafePayment(sequence: Sequence<Any>): SummaryPayment {
        return when {
            sequence.any { it is DeliveryInfoBlock } -> getSummaryPayment(
                deliveryInfoBlock = sequence.filterIsInstance<DeliveryInfoBlock>().firstOrNull()!!,
                deliveryBlock = sequence.filterIsInstance<DeliveryBlock>().firstOrNull()!!,
                productBlock = sequence.filterIsInstance<ProductBlock>().firstOrNull()!!
            )
            else -> getSummaryPayment(
                userBlock = sequence.filterIsInstance<UserBlock>().firstOrNull()!!,
                deliveryBlock = sequence.filterIsInstance<DeliveryBlock>().firstOrNull()!!,
                productBlock = sequence.filterIsInstance<ProductBlock>().firstOrNull()!!
            )
        }
    }

    /**
     * descBlock is built once, so every description entry in the sequence becomes the same
     * instance, chosen from the current paymentOption.
     */
    private fun Sequence<Any>.setPaymentMethodDescriptionBlock(): Sequence<Any> {
        val descBlock = getPaymentMethodDescriptionBlock()

        return map { component ->
            when (component) {
                is PaymentMethodDescriptionBlock -> descBlock
                else -> component
            }
        }
    }

    private fun getPaymentMethodDescriptionBlock(): PaymentMethodDescriptionBlock {
        return when {
            PaymentOption.SAFE.contains(paymentOption) -> SafePaymentDescBlock()
            else -> OtherPaymentDescBlock()
        }
    }

    /**
     * Uses the same test as isFirstPay but evaluates it at call time. A first payment gets a bare
     * UserBlock; otherwise the block is wrapped in a DeliveryInfoBlock with the cards, which can
     * be changed only when checkoutInfo has no order id.
     */
    private fun getUserBlock(): Any {
        return when {
            (
                    deliveryInfo.cards.isEmpty()
                            || deliveryInfo.cards.none { it.id == deliveryInfo.selectedCardId }
                    )
                    && checkoutInfo.orderId == null -> getUserBlock(deliveryInfo)
            else -> DeliveryInfoBlock(
                userBlock = getUserBlock(deliveryInfo),
                cards = deliveryInfo.cards,
                selectedCardId = deliveryInfo.selectedCardId,
                imageUrl = getUserImage(),
                canBeChanged = checkoutInfo.orderId == null,
                cardsVisible = cardsVisible
            )
        }
    }

    /**
     * The lite form is used only when the options include id 3 and none in IZI_PAY_SUPPORTED. For
     * example, ids {3} give the lite page, while ids {3} plus a supported id, or no options at
     * all, give DeliveryBlock and UserBlock. The page order is product, selector and description,
     * those blocks, comment, summary, footer.
     */
    private fun getFirstPayPage(deliveryInfo: DeliveryInfo): List<Any> {
        val supportIziPay = supportIziPay()

        val components: List<Any>
        val summaryPayment: SummaryPayment

        if (supportOtherPaymentOption() && !supportIziPay) {
            val userBlockLite = getUserBlockLite(deliveryInfo)

            components = listOf(userBlockLite)
            summaryPayment = getSummaryPayment(userBlockLite, productBlock)
        } else {
            val userBlock = getUserBlock(deliveryInfo)
            val deliveryBlock = getDeliveryBlock(deliveryInfo)

            components = listOf(deliveryBlock, userBlock)
            summaryPayment = getSummaryPayment(userBlock, deliveryBlock, productBlock)
        }

        return listOf(
            productBlock,
            *getPaymentOptionSelectBlock(),
            *components.toTypedArray(),
            commentBlock,
            summaryPayment,
            CardsFooter()
        )
    }

    /**
     * Same layout as getFirstPayPage, except that in the full branch the user block is always
     * wrapped in a DeliveryInfoBlock with the cards, image and cardsVisible.
     */
    private fun getCheckoutPage(deliveryInfo: DeliveryInfo): List<Any> {
        val supportIziPay = supportIziPay()
        val components: List<Any>
        val summaryPayment: SummaryPayment

        if (supportOtherPaymentOption() && !supportIziPay) {
            val userBlockLite = getUserBlockLite(deliveryInfo)

            components = listOf(userBlockLite)
            summaryPayment = getSummaryPayment(userBlockLite, productBlock)
        } else {
            val userBlock = DeliveryInfoBlock(
                userBlock = getUserBlock(deliveryInfo),
                cards = deliveryInfo.cards,
                selectedCardId = deliveryInfo.selectedCardId,
                imageUrl = getUserImage(),
                canBeChanged = checkoutInfo.orderId == null,
                cardsVisible = cardsVisible
            )
            val deliveryBlock = getDeliveryBlock(deliveryInfo)

            components = listOf(deliveryBlock, userBlock)
            summaryPayment = getSummaryPayment(userBlock, deliveryBlock, productBlock)
        }

        return listOf(
            productBlock,
            *getPaymentOptionSelectBlock(),
            *components.toTypedArray(),
            commentBlock,
            summaryPayment,
            CardsFooter()
        )
    }

    /**
     * The summary is enabled when the user's main fields are filled and the delivery block is
     * ready.
     */
    private fun getSummaryPayment(
        userBlock: UserBlock,
        deliveryBlock: DeliveryBlock,
        productBlock: ProductBlock
    ): SummaryPayment {
        val productCount = productBlock.productCount

        // price is the locale price reduced to a number string for totalOf, while the summary's
        // own price field keeps the original text.
        val price = checkoutInfo.productLocalePrice.getPrice()

        fun isEnabledCheck(): Boolean {
            return userBlock.isMainFieldsFilledUp() && deliveryBlock.isFilledUp()
        }

        val summaryPayment = SummaryPayment(
            totalPrice = ObservableField(totalOf(productCount.get(), price)),
            price = checkoutInfo.productLocalePrice,
            count = productCount,
            paymentOption = paymentOption,
            pricing = currentPricing,
            enabled = isEnabledCheck()
        )

        // Writes enabled only when the result differs from the stored value.
        fun updateEnabled() {
            val isEnabled = isEnabledCheck()

            if (summaryPayment.enabled != isEnabled) {
                summaryPayment.enabled = isEnabled
            }
        }

        // Listeners are added to the passed blocks and never removed, except on a cached UserBlock,
        // where they replace those of the summary built on it before.
        val cached = userBlock === cachedUserBlock
        userBlock.observableName.addSummaryCallback(cached) { updateEnabled() }
        userBlock.observableSurname.addSummaryCallback(cached) { updateEnabled() }
        userBlock.observablePhone.addSummaryCallback(cached) { updateEnabled() }
        userBlock.observableEmail.addSummaryCallback(cached) { updateEnabled() }

        deliveryBlock.isReadyObservable
            .addOnPropertyChanged { updateEnabled() }

        // Every count change recomputes the total; for example, count 2 at "12.50" gives "25.00
        // ₴".
        productBlock.productCount.listen { summaryPayment.totalPrice.set(totalOf(it, price)) }

        return summaryPayment
    }

    /**
     * Enabled when the DeliveryInfoBlock has no default fields and the delivery block is ready.
     * The check reruns on changes to isUserDefault, isCardsDefault and isReadyObservable, whose
     * callbacks are not recorded in summaryCallbacks.
     */
    private fun getSummaryPayment(
        deliveryInfoBlock: DeliveryInfoBlock,
        deliveryBlock: DeliveryBlock,
        productBlock: ProductBlock
    ): SummaryPayment {
        val productCount = productBlock.productCount
        val price = checkoutInfo.productLocalePrice.getPrice()

        fun isEnabledCheck(): Boolean {
            return !deliveryInfoBlock.hasDefaultFields && deliveryBlock.isFilledUp()
        }

        val summaryPayment = SummaryPayment(
            totalPrice = ObservableField(totalOf(productCount.get(), price)),
            price = checkoutInfo.productLocalePrice,
            count = productCount,
            paymentOption = paymentOption,
            pricing = currentPricing,
            enabled = isEnabledCheck()
        )

        fun updateEnabled() {
            val isEnabled = isEnabledCheck()

            if (summaryPayment.enabled != isEnabled) {
                summaryPayment.enabled = isEnabled
            }
        }

        deliveryInfoBlock.isUserDefault
            .addOnPropertyChanged { updateEnabled() }

        deliveryInfoBlock.isCardsDefault
            .addOnPropertyChanged { updateEnabled() }

        deliveryBlock.isReadyObservable
            .addOnPropertyChanged { updateEnabled() }

        productBlock.productCount.listen { summaryPayment.totalPrice.set(totalOf(it, price)) }

        return summaryPayment
    }

    /**
     * No delivery block takes part here: the lite form alone decides enabled, which is rechecked
     * when its name or phone changes. This summary receives the parsed price string rather than
     * the original text.
     */
    private fun getSummaryPayment(
        userBlockLite: UserBlockLite,
        productBlock: ProductBlock
    ): SummaryPayment {
        val productCount = productBlock.productCount

        val price = checkoutInfo.productLocalePrice.getPrice()

        fun isEnabledCheck(): Boolean {
            return userBlockLite.isFilledUp()
        }

        val summaryPayment = NoneDeliveryMethodSummaryPayment(
            totalPrice = ObservableField(totalOf(productCount.get(), price)),
            price = price,
            count = productCount,
            enabled = isEnabledCheck()
        )

        fun updateEnabled() {
            val isEnabled = isEnabledCheck()

            if (summaryPayment.enabled != isEnabled) {
                summaryPayment.enabled = isEnabled
            }
        }

        val cached = userBlockLite === cachedUserBlockLite
        userBlockLite.observableName.addSummaryCallback(cached) { updateEnabled() }
        userBlockLite.observablePhone.addSummaryCallback(cached) { updateEnabled() }

        productBlock.productCount.listen { summaryPayment.totalPrice.set(totalOf(it, price)) }

        return summaryPayment
    }

    /**
     * The total of [count] items (1 when null) at the unit [price]: a price of "1250.50" with
     * count 3 gives "3751.50 ₴"; a price that is no number (a free product) stays as it is.
     */
    private fun totalOf(count: Int?, price: String) =
        price.toBigDecimalOrNull()?.let { "${BigDecimal(count ?: 1).multiply(it)} ₴" } ?: price

    /**
     * Copies the product and user fields of checkoutInfo once, when the lazy productBlock is first
     * read.
     */
    private fun createProductBlock(): ProductBlock {
        return ProductBlock(
            userImageUrl = checkoutInfo.userImageUrl,
            userName = checkoutInfo.userName,
            rating = checkoutInfo.userRating,
            productImageUrl = checkoutInfo.productImageUrl,
            productPrice = checkoutInfo.productPrice,
            productLocalPrice = checkoutInfo.productLocalePrice,
            productName = checkoutInfo.productName,
            userId = checkoutInfo.userId,
            productId = checkoutInfo.productId,
            isMultiple = checkoutInfo.isMultiple
        )
    }

    /**
     * Returned as an array so the page builders can spread it right after the product block.
     */
    private fun getPaymentOptionSelectBlock(): Array<Any> {
        return arrayOf(
            PaymentOptionSelectBlock(paymentOption),
            getPaymentMethodDescriptionBlock()
        )
    }

    /**
     * A member extension, usable only inside this class; it is the readiness test applied by
     * isEnabled and by the UserBlock and DeliveryInfoBlock summaries.
     */
    internal fun DeliveryBlock.isFilledUp(): Boolean {
        return isReady()
    }

    /**
     * For DeliveryInfo.DEFAULT the block is created once per process from the first caller's
     * image, login state and email, then returned as is; other info gets a new block on every
     * call. A blank email falls back to currentUserEmail.
     */
    private fun getUserBlock(info: DeliveryInfo): UserBlock {
        return if (info == DeliveryInfo.DEFAULT) {
            if (cachedUserBlock == null) {
                cachedUserBlock = UserBlock(
                    name = info.firstName,
                    surname = info.lastName,
                    patronymic = info.fatherName,
                    email = info.email.takeIfNotBlank() ?: currentUserEmail,
                    phone = info.phoneNumber,
                    userImage = getUserImage(),
                    isDefaultFields = info == DeliveryInfo.DEFAULT,
                    isAuthorized = isLoggedIn()
                )
            }

            cachedUserBlock!!
        } else {
            UserBlock(
                name = info.firstName,
                surname = info.lastName,
                patronymic = info.fatherName,
                email = info.email.takeIfNotBlank() ?: currentUserEmail,
                phone = info.phoneNumber,
                userImage = getUserImage(),
                isDefaultFields = info == DeliveryInfo.DEFAULT,
                isAuthorized = isLoggedIn()
            )
        }
    }

    /**
     * Cached like the UserBlock, but on reuse its authorized flag is refreshed from isLoggedIn, so
     * a login between pages is picked up.
     */
    private fun getUserBlockLite(info: DeliveryInfo): UserBlockLite {
        fun createLite(): UserBlockLite {
            return UserBlockLite(
                name = info.firstName,
                phone = info.phoneNumber,
                userImage = getUserImage(),
                shouldReceiveConsultationFreeNotification = true,
                isAuthorized = isLoggedIn()
            )
        }

        return if (info == DeliveryInfo.DEFAULT) {
            if (cachedUserBlockLite == null) {
                cachedUserBlockLite = createLite()
            }

            cachedUserBlockLite!!.also {
                it.setAuthorized(isLoggedIn())
            }
        } else {
            createLite()
        }
    }

    /**
     * The offered options exclude id 3, while fullDeliveryOptions joins every payment option's
     * list, so an option listed under two payment options appears twice.
     */
    private fun getDeliveryBlock(info: DeliveryInfo): DeliveryBlock {
        val city = info.city
        val warehouse = info.warehouse
        val street = info.street

        return DeliveryBlock(
            city = city,
            warehouse = warehouse,
            street = street,
            deliveryOptions = deliveryOptions.filterNot { it.id == 3 },
            fullDeliveryOptions = checkoutInfo.deliveryOptionsByPaymentOptions.values.flatten(),
            selectedDeliveryOption = deliveryOption,
            flat = info.flat,
            house = info.house
        )
    }

    /**
     * True when any current delivery option id is in IZI_PAY_SUPPORTED, and false with no options
     * at all.
     */
    private fun supportIziPay(): Boolean {
        return DeliveryOptionObj.IZI_PAY_SUPPORTED.containsAny(deliveryOptions) { it.id }
    }

    private fun supportOtherPaymentOption(): Boolean {
        return deliveryOptions.any { it.id == 3 }
    }

    /**
     * Keeps digits, commas and dots, then turns commas into dots. For example, "UAH 12,50" gives
     * "12.50", but "1,250.00" gives "1.250.00", which totalOf cannot parse and so shows unchanged.
     */
    private fun String.getPrice(): String {
        return filter { it.isDigit() || it == ',' || it == '.' }
            .replace(",", ".")
    }

    /**
     * Removes every SafePaymentDescBlock and, for payment option 1, inserts one right after the
     * selector, so repeated calls leave at most one. With no selector, indexOfFirst gives -1, so
     * the block goes to index 0.
     */
    private fun setPaymentInfoBlock() {
        val updatedList = list.filterNot { it is SafePaymentDescBlock }.toMutableList()

        if (paymentOption == 1) {
            val index = updatedList.indexOfFirst { it is PaymentOptionSelectBlock } + 1

            updatedList.add(index, SafePaymentDescBlock())
        }

        list = updatedList
    }

}
