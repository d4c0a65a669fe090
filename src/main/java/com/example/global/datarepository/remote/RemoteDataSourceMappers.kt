/*
 * Converts GraphQL query results and a regions REST response into the app's own models: catalog
 * filters, orders, order confirmation data, region search entries, readable subscription filters,
 * sorting lists and the owner's product management screen. Everything here is stateless extension
 * functions, apart from a lazily built hint model, so they can be called in any order. Order
 * mappers share one pattern: the seller and buyer queries differ only in which counterpart's photo
 * they take, and all money values go through getFormattedPrice with a " ₴" suffix. The product
 * screen mapper builds a ProductState once and passes it to both the statistics and the bottom
 * bar.
 */
package com.example.global.datarepository.remote

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.Config
import com.lanrivel.graph_schema.AuthUserOrdersBuyerQuery
import com.lanrivel.graph_schema.AuthUserOrdersSellerQuery
import com.lanrivel.graph_schema.AuthUserProductQuery
import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.lanrivel.graph_schema.CatalogProductsQuery
import com.lanrivel.graph_schema.GettingOrderInfoAsBuyerQuery
import com.lanrivel.graph_schema.GettingOrderInfoAsSellerQuery
import com.lanrivel.graph_schema.SellersDeliveryInfoQuery
import com.lanrivel.graph_schema.SmartCatProductsQuery
import com.lanrivel.graph_schema.SmartcatSubscriptionsQuery
import com.lanrivel.graph_schema.fragment.OrderFlags
import com.lanrivel.graph_schema.fragment.OrderInfo
import com.lanrivel.graph_schema.fragment.ProductItem
import com.lanrivel.graph_schema.type.FILTER_TYPE
import com.lanrivel.localeapi.LocalizedModel
import com.lanrivel.localeapi.SimpleLocalizedModel
import com.lanrivel.moment.Moment
import com.lanrivel.productapi.models.ModerationComment
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productapi.models.ProductManagementBottomBarModel
import com.lanrivel.productapi.models.ProductManagementFullInfo
import com.lanrivel.productapi.models.ProductState
import com.lanrivel.productapi.models.ProductStatistics
import com.lanrivel.productapi.models.PromoInfo
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductHelper
import com.example.global.R
import com.example.global.datarepository.models.filters.CheckBoxButtonFilterItem
import com.example.global.datarepository.models.filters.CheckboxFilter
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.FreeFilter
import com.example.global.datarepository.models.filters.GroupedCheckboxFilter
import com.example.global.datarepository.models.filters.ProductStateFilter
import com.example.global.datarepository.models.filters.SellingOptionFilter
import com.example.global.datarepository.models.filters.SingleCheckBoxFilter
import com.example.global.datarepository.models.regions.RegionSearchData
import com.example.global.extensions.getFormattedPrice
import com.example.global.extensions.notNullOrEmpty
import com.example.global.helpers.getQuantityResId
import com.example.iziapiclient.models.SortingListItem
import com.example.iziapiclient.models.regions.RegionsResponse
import com.example.izipay.models.Card
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.Street
import com.example.izipay.models.Warehouse
import com.example.logger.Logger
import com.example.orderapi.models.BonusInfo
import com.example.orderapi.models.BonusTransaction
import com.example.orderapi.models.CancellationReason
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderActionFlags
import com.example.orderapi.models.OrderConfirmData
import com.example.orderapi.models.OrderState
import com.example.orderapi.models.ProductMainInfo
import kotlin.math.ceil

/**
 * Label of the multiselect filter that becomes a ProductStateFilter instead of a generic
 * multiselect.
 */
private const val CONDITION = "condition"
private const val MULTISELECT = "multiselect"
/**
 * Public so other code can test region names the same way getSearchData does; matching uses
 * contains, so it hits anywhere in the name.
 */
const val REGION = "область"
private const val SELLING_OPTION = "selling_option"
/**
 * Built on first use and reused afterwards; it supplies the localized hint shown for a
 * whole-region entry in getSearchData.
 */
private val regionSearchHintModel: LocalizedModel by lazy {
    SimpleLocalizedModel(
        name = "Выбрать всю область",
        nameUk = "Вибрати всю область"
    )
}

fun List<ProductItem>.mapToProduct(): List<Product> = map {
    ProductHelper.fromApolloProduct(it)
}


/**
 * Builds every catalog filter kind, sorts them by server position, then flattens grouped
 * checkboxes into single checkboxes; the second value of the pair is the server's total, which may
 * be null.
 */
fun CatalogFiltersQuery.Data.mapToFilters(): Pair<List<Filter>, Int?> {
    val rangeFilters = catalogFilters.rangeFilters.map {
        // Range values arrive as strings; all four must be non-blank or the whole filter falls
        // back to zeros.
        val doubleValue = it.fromValue.isNotBlankValue() && it.toValue.isNotBlankValue()
                && it.minValue.isNotBlankValue() && it.maxValue.isNotBlankValue()

        // Values are rounded up, e.g. from "10.2", to "99.5", min "0", max "120.3" give 11, 100, 0
        // and 121; a non-numeric string becomes 0 through toFloatValue.
        val fromValue = if (doubleValue) ceil(it.fromValue.toFloatValue()).toInt() else 0
        val toValue = if (doubleValue) ceil(it.toValue.toFloatValue()).toInt() else 0
        val minValue = if (doubleValue) ceil(it.minValue.toFloatValue()).toInt() else 0
        val maxValue = if (doubleValue) ceil(it.maxValue.toFloatValue()).toInt() else 0

        // isActive is false whenever min equals max, which includes the all-blank fallback where
        // both are 0, so a range with nothing to choose is shown disabled.
        DecimalRangeFilter(
            filterId = it.name,
            title = it.title,
            rangeMin = minValue,
            rangeMax = maxValue,
            selectedMin = fromValue,
            selectedMax = toValue,
            position = it.position,
            isActive = maxValue != minValue
        )
    }


    // A free-delivery option with a zero count is dropped entirely, while any other single-select
    // option with a zero count is kept but marked inactive.
    val singleSelectFilters = catalogFilters.singleValueSelectFilters
        .filter { !(it.label == "free_delivery" && it.count == 0) }
        .map {
        // Free delivery gets its own model type; both branches use a null label as an empty
        // filterId.
        if (it.label == "free_delivery") {
            Logger.debug("CHECKBOX_FILTER", "selected: ${it.selected}")
            FreeFilter(
                filterId = it.label ?: "",
                title = it.title,
                position = it.position,
                isActive = it.count != 0,
                isSelected = it.selected,
                selectedId = it.value
            )
        } else {
            CheckboxFilter(
                filterId = it.label ?: "",
                title = it.title,
                position = it.position,
                isActive = it.count != 0,
                isSelected = it.selected,
                selectedId = it.value
            )
        }
    }

    val groupedFilters = catalogFilters.groupedSingleValueSelectFilters.map {
        // Items use the option label as both id and groupId, so a null label becomes an empty id.
        val groupItems = it.values.notNullOrEmpty().map { value ->
            CheckBoxButtonFilterItem(
                name = value.title,
                id = value.label ?: "",
                isSelected = value.selected,
                isActive = value.count != 0,
                groupId = value.label ?: ""
            )
        }
        // The selling-option group keeps its items together with a title; every other group
        // becomes a GroupedCheckboxFilter and is flattened further down.
        if (it.name == SELLING_OPTION){
             SellingOptionFilter(
                 items = groupItems,
                 filterId = it.name,
                 title = it.title,
                 position = it.position,
                 showTitle = true
             )
        } else {
             GroupedCheckboxFilter(
                 items = groupItems,
                 filterId = it.name,
                 title = it.title,
                 position = it.position
             )
        }
    }

    // Only MULTISELECT select filters are mapped here; select filters of any other type are
    // dropped.
    val multiSelectFilters = catalogFilters.selectFilters.filter {
        it.filterType == FILTER_TYPE.MULTISELECT
    }.map {
        // Unlike grouped filters, items here take the option value as id and groupId.
        val groupItems = it.values.notNullOrEmpty().map { value ->
            CheckBoxButtonFilterItem(
                name = value.title,
                id = value.value,
                isSelected = value.selected,
                isActive = value.count != 0,
                groupId = value.value
            )
        }

        // Matching is on the label while filterId comes from the name.
        if(it.label == CONDITION){
            ProductStateFilter(
                items = groupItems,
                filterId = it.name,
                title = it.title,
                position = it.position,
                showTitle = true
            )
        } else {
            CheckboxMultiSelectFilter(
                items = groupItems,
                filterId = it.name,
                title = it.title,
                position = it.position,
                showTitle = true
            )
        }
    }

    // Sorting happens before expansion, so the single checkboxes from a group take the group's
    // slot in the list, in the group's item order.
    val allStaticFilters = (rangeFilters + groupedFilters + multiSelectFilters + singleSelectFilters)
        .sortedBy { it.position }

    // Grouped checkbox filters are expanded into separate single checkboxes
    val expandedGroupedFilters = allStaticFilters.flatMap {
        // Only GroupedCheckboxFilter is expanded; SellingOptionFilter, ProductStateFilter and
        // CheckboxMultiSelectFilter keep their items grouped. The produced checkboxes get position
        // 0, and the list is not sorted again.
        if (it is GroupedCheckboxFilter) {
            it.items.map { item ->
                SingleCheckBoxFilter(item.id, item.name, 0, item.selected, item.enabled)
            }
        } else listOf(it)
    }
    // The total comes from the query as is, so a missing total stays null for the caller.
    return expandedGroupedFilters to this.catalogFilters.total
}

/**
 * Null, empty and whitespace-only strings all count as blank.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun String?.isNotBlankValue() = !this.isNullOrBlank()

/**
 * Null or unparseable text yields 0f rather than an exception, so a bad value turns into a zero
 * bound.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun String?.toFloatValue() = this?.toFloatOrNull() ?: 0f


/**
 * A seller viewing an order sees the buyer's photo; the rest is shared with the buyer path through
 * OrderInfo.getOrder.
 */
fun GettingOrderInfoAsSellerQuery.Data.getOrder(userId: Int): Order = with(authUserOrder) {
    fragments.orderInfo.getOrder(photoUrl = buyer.photoUrl, userId = userId)
}

/**
 * A buyer viewing an order sees the seller's photo.
 */
fun GettingOrderInfoAsBuyerQuery.Data.getOrder(userId: Int): Order = with(authUserOrder) {
    fragments.orderInfo.getOrder(photoUrl = seller.photoUrl, userId = userId)
}

/**
 * Full mapping for the order details screen; unlike the list mappers it also fills deadlines,
 * commission, income, payment amounts, cancellation data and bonus transaction.
 */
fun OrderInfo.getOrder(photoUrl: String, userId: Int): Order =
    Order(
        id = id,
        productMainInfo = getProductMainInfo(),
        actionFlags = fragments.orderFlags.getOrderActionFlags(),
        userImageUrl = photoUrl,
        state = OrderState.from(status.value),
        stateText = status.title,
        deliveryOption = deliveryOption.value,
        deliveryOptionTitle = deliveryOption.title,
        paymentOption = paymentOption.value,
        paymentOptionTitle = paymentOption.title,
        deliveryCommission = paymentOption.deliveryCommission.orEmpty(),
        approveDeadline = approveDeadline,
        sendingDeadline = sendingDeadline,
        receivingDeadline = markReceivedDeadline,
        userId = userId,
        date = Moment(createdAt).getDate(),
        creditedAt = creditedAt?.let { Moment(it).getDate() },
        cancellationReason = cancellationReason?.let {
            // A reason is present only when the server sent one; a missing explanation text
            // becomes an empty string.
            CancellationReason(
                id = it.value,
                title = it.title,
                text = cancellationReasonText.orEmpty()
            )
        },
        commissionPercentage = commissionPercentage.orEmpty().getFormattedPrice(),
        commissionLocal = commissionLocal?.let { "-${it.getFormattedPrice()} ₴" }.orEmpty(),
        prepaymentLocal = prepaymentLocal.getFormattedPrice() + " ₴",
        postPaymentLocal = postpaymentLocal.getFormattedPrice() + " ₴",
        incomeLocal = incomeLocal.orEmpty().getFormattedPrice() + " ₴",
        productCount = product.quantity,
        bonusInfo = BonusInfo(
            transaction = bonusInfo.transaction?.let {
                // Absent when the server sends no transaction, so the bonus model then carries
                // only the showCanGetBonus flag.
                BonusTransaction(
                    value = it.amount.getFormattedPrice(),
                    type = it.type.value
                )
            },
            showCanGetBonus = bonusInfo.showCanGetBonus
        )
    )

/**
 * Lighter order model for the seller's list; the bonus banner flag comes from the server.
 */
fun AuthUserOrdersSellerQuery.AuthUserOrders.getOrders(userId: Int): List<Order> =
    nodes.notNullOrEmpty().map { order ->
        Order(
            id = order.id,
            productMainInfo = order.getProductMainInfo(),
            actionFlags = order.fragments.orderFlags.getOrderActionFlags(),
            userImageUrl = order.buyer.photoUrl,
            state = OrderState.from(order.status.value),
            stateText = order.status.title,
            deliveryOption = order.deliveryOption.value,
            paymentOption = order.paymentOption.value,
            paymentOptionTitle = order.paymentOption.title,
            approveDeadline = order.approveDeadline,
            userId = userId,
            date = Moment(order.createdAt).getDate(),
            productCount = order.product.quantity,
            prepaymentLocal = order.prepaymentLocal.getFormattedPrice() + " ₴",
            showCanGetBonusBanner = order.bonusInfo.showCanGetBonus
        )
    }

/**
 * Buyer list mapping mirrors the seller one, but the bonus banner is always off.
 */
fun AuthUserOrdersBuyerQuery.AuthUserOrders.getOrders(userId: Int): List<Order> =
    nodes.notNullOrEmpty().map { order ->
        Order(
            id = order.id,
            productMainInfo = order.getProductMainInfo(),
            actionFlags = order.fragments.orderFlags.getOrderActionFlags(),
            userImageUrl = order.seller.photoUrl,
            state = OrderState.from(order.status.value),
            stateText = order.status.title,
            deliveryOption = order.deliveryOption.value,
            paymentOption = order.paymentOption.value,
            paymentOptionTitle = order.paymentOption.title,
            approveDeadline = order.approveDeadline,
            userId = userId,
            date = Moment(order.createdAt).getDate(),
            productCount = order.product.quantity,
            prepaymentLocal = order.prepaymentLocal.getFormattedPrice() + " ₴",
            showCanGetBonusBanner = false
        )
    }

/**
 * Copies the per-user permission flags from the shared fragment, renaming them to the app's order
 * action names.
 */
fun OrderFlags.getOrderActionFlags() = OrderActionFlags(
    canBeCanceled = canBeCancelledByAuthUser,
    canBeApproved = canBeApprovedByAuthUser,
    canBePaid = canBePaidByAuthUser,
    canBeMarkedAsReceived = canBeMarkedAsReceivedByAuthUser,
    canLeaveReview = canBeReviewedByAuthUser,
    isOpponentLeftReview = isOpponentLeftReview
)

/**
 * price is the product's own price, while fullPrice is the order's priceLocal; the image is the
 * first photo's thumbnail or empty when there are no photos.
 */
fun AuthUserOrdersSellerQuery.Node.getProductMainInfo(): ProductMainInfo =
    ProductMainInfo(
        id = product.id,
        categoryId = product.categoryId,
        name = product.name,
        price = product.priceLocal.getFormattedPrice() + " ₴",
        fullPrice = priceLocal.getFormattedPrice() + " ₴",
        imageUrl = product.photos.firstOrNull()?.thumbnailUrl.orEmpty(),
        count = product.quantity
    )

/**
 * Same shape as the list-node variants but read from the shared OrderInfo fragment used by the
 * detail queries.
 */
fun OrderInfo.getProductMainInfo(): ProductMainInfo =
    ProductMainInfo(
        id = product.id,
        categoryId = product.categoryId,
        name = product.name,
        price = product.priceLocal.getFormattedPrice() + " ₴",
        fullPrice = priceLocal.getFormattedPrice() + " ₴",
        imageUrl = product.photos.firstOrNull()?.thumbnailUrl.orEmpty(),
        count = product.quantity
    )


/**
 * Buyer-list copy of the same mapping; the generated node types differ, so each needs its own
 * function.
 */
fun AuthUserOrdersBuyerQuery.Node.getProductMainInfo(): ProductMainInfo =
    ProductMainInfo(
        id = product.id,
        categoryId = product.categoryId,
        name = product.name,
        price = product.priceLocal.getFormattedPrice() + " ₴",
        fullPrice = priceLocal.getFormattedPrice() + " ₴",
        imageUrl = product.photos.firstOrNull()?.thumbnailUrl.orEmpty(),
        count = product.quantity
    )


/**
 * Builds the seller's order confirmation screen from the order, the seller's saved delivery
 * details and the user's payment cards.
 */
fun SellersDeliveryInfoQuery.Data.getConfirmData(): OrderConfirmData {
    // Both sections must be present: a null value throws NullPointerException here, before any
    // mapping.
    val sellerDeliveryInfo = sellerDeliveryInfo!!
    val authUser = authUser!!
    // Missing delivery fields become empty strings so the form starts blank instead of null.
    return OrderConfirmData(
        productName = authUserOrder.product.name,
        price = "${authUserOrder.priceLocal.getFormattedPrice()} ₴",
        photoUrl = authUserOrder.product.photos.notNullOrEmpty().firstOrNull()?.thumbnailUrl.orEmpty(),
        weight = authUserOrder.product.weight.orEmpty(),
        buyerId = authUserOrder.buyer.id,
        buyerName = authUserOrder.buyer.firstName,
        buyerRating = authUserOrder.buyer.rating.orEmpty(),
        buyerPhotoUrl = authUserOrder.buyer.photoUrl,
        deliveryInfo = DeliveryInfo(
            firstName = sellerDeliveryInfo.firstName.orEmpty(),
            lastName = sellerDeliveryInfo.lastName.orEmpty(),
            fatherName = sellerDeliveryInfo.middleName.orEmpty(),
            phoneNumber = sellerDeliveryInfo.phoneNumber.orEmpty(),
            email = sellerDeliveryInfo.email.orEmpty(),
            city = City(
                id = sellerDeliveryInfo.cityId.orEmpty(),
                name = sellerDeliveryInfo.cityName.orEmpty()
            ),
            street = Street(
                id = sellerDeliveryInfo.streetId.orEmpty(),
                name = sellerDeliveryInfo.streetName.orEmpty()
            ),
            warehouse = Warehouse(
                id = sellerDeliveryInfo.warehouseId.orEmpty(),
                name = sellerDeliveryInfo.warehouseName.orEmpty()
            ),
            cards = authUser.cards.notNullOrEmpty().map {
                // Only cards whose validated flag is true are kept, and the primary card id is
                // passed on separately.
                Card(it.id, it.mask, it.source, it.verified)
            }.filter { it.validated },
            selectedCardId = authUser.primaryCardId.orEmpty(),
            house = sellerDeliveryInfo.house.orEmpty(),
            flat = sellerDeliveryInfo.flat.orEmpty()
        ),
        productId = authUserOrder.product.id,
        deliveryOption = authUserOrder.deliveryOption.value,
        deliveryPrice = authUserOrder.deliveryOption.price,
        commissionPercentage = authUserOrder.commissionPercentage.orEmpty().getFormattedPrice(),
        commissionLocal = authUserOrder.commissionLocal?.let { "-${it.getFormattedPrice()} ₴" }.orEmpty(),
        incomeLocal = "${authUserOrder.incomeLocal.orEmpty().getFormattedPrice()} ₴",
        prepaymentLocal = "${authUserOrder.prepaymentLocal.getFormattedPrice()} ₴",
        postPaymentLocal = "${authUserOrder.postpaymentLocal.getFormattedPrice()} ₴",
        paymentOption = authUserOrder.paymentOption.value,
        bonusInfo = BonusInfo(
            transaction = null,
            showCanGetBonus = authUserOrder.bonusInfo.showCanGetBonus
        )
    )
}

/**
 * Regions without area and district whose name contains [REGION] get a hint
 * for selecting the whole region.
 * */
fun RegionsResponse.getSearchData(): List<RegionSearchData> {
    // Example: a name containing REGION with no area or district gets the hint text; area "A" with
    // district "B" gives "A, B"; area only gives "A"; a district without an area, or no area,
    // district or region match, gives "".
    return regions.map { response ->
        val areaName = when {
            response.areaName == null &&
                    response.districtName == null &&
                    response.name.contains(REGION) -> {
                regionSearchHintModel.localizedName
            }
            response.areaName != null || response.districtName != null -> {
                when {
                    response.districtName == null && response.areaName != null -> {
                        response.areaName ?: ""
                    }
                    response.districtName != null && response.areaName != null -> {
                        "${response.areaName}, ${response.districtName}"
                    }
                    else -> ""
                }
            }
            else -> {
                ""
            }
        }
        // fullName is the secondary line built above; name is passed through unchanged.
        RegionSearchData(
            id = response.id,
            name = response.name,
            fullName = areaName
        )
    }
}

/**
 * Flattens a subscription's filters into display strings in a fixed order: category first, then
 * simple filter titles, then ranges, then the other select values.
 */
fun SmartcatSubscriptionsQuery.Filters.getReadableFilters(): List<String> =
    mutableListOf<String>().apply {
        // Only the first value of the first "category" select filter is used; nothing is added
        // when there is none.
        select.notNullOrEmpty().firstOrNull { it.filterName == "category" }?.values?.firstOrNull()
            ?.let(::add)
        simple.notNullOrEmpty().forEach { add(it.title) }
        range.notNullOrEmpty().forEach {
            // Example: from 10, to 20, unit "kg" gives "10 - 20 kg".
            add("${it.fromValue} - ${it.toValue} ${it.unit}")
        }
        // Category is excluded here because it was already added first.
        select.notNullOrEmpty().filter {
            it.filterName != "category"
        }.forEach { it.values.notNullOrEmpty().forEach { add(it) } }
    }


/**
 * Plain catalog search and smart catalog results carry the same sorting shape, so both map title,
 * value and selected one to one.
 */
fun CatalogProductsQuery.Data.getSorting(): List<SortingListItem> =
    catalogProducts.sortingList.notNullOrEmpty().map {
        SortingListItem(it.title, it.value, it.selected)
    }

fun SmartCatProductsQuery.Data.getSorting(): List<SortingListItem> =
    smartcatProducts.sortingList.notNullOrEmpty().map {
        SortingListItem(it.title, it.value, it.selected)
    }


/**
 * Assembles the owner's product management screen: full product info, statistics with promo
 * details and the bottom bar state. reviewsCount is passed in because it is not part of this
 * query.
 */
fun AuthUserProductQuery.AuthUserProduct.getProductInfo(
    context: ContextProxy,
    reviewsCount: Int
): ProductManagementFullInfo {
    // Built once and shared by the statistics and the bottom bar so both see the same permissions.
    val productState = ProductState(
                    label = authProduct.statusEnum.value,
                    statusText = authProduct.statusEnum.title,
                    canBeActivated = authProduct.canBeActivated,
                    canBeEdited = authProduct.canBeEdited,
                    canBeHidden = authProduct.canBeHidden,
                    canBeMarkedSold = authProduct.canBeMarkedSold,
                    canBeUpdated = authProduct.shouldUpdatedAtBeRefreshed,
                    canBeDeleted = authProduct.canBeDeleted,
                    canBePromoted = authProduct.canBePromoted
                )
    // When the product cannot be refreshed yet and a next refresh time is known, the text comes
    // from Moment using the current time and that time; otherwise the generic update hint is
    // shown.
    val stateDescription = if(!authProduct.shouldUpdatedAtBeRefreshed &&
        authProduct.shouldUpdatedAt != null){
        Moment(System.currentTimeMillis()).toProductUpdate(
            authProduct.shouldUpdatedAt!!
        )
    } else {
        context.getString(R.string.update_product_hint)
    }

    // Free delivery comes from the global Config, not from the query.
    return ProductManagementFullInfo(
        product = ProductFullInfo.from(
            response = product.fragments.productFullInfo,
            userRatingCount = reviewsCount,
            freeDelivery = Config.FREE_DELIVERY
        ),
        statistics = authProduct.getStatistics(
            context = context,
            state = productState,
            activated =  product.fragments.productFullInfo.isVisible,
            desc = stateDescription
        ),
        bottomBarModel = ProductManagementBottomBarModel(
            buttonVisible = authProduct.canBeActivated ||
                    authProduct.canBeHidden || authProduct.canBeMarkedSold,
            editVisible = authProduct.canBeEdited,
            moreButtonVisible = authProduct.shouldUpdatedAtBeRefreshed &&
                    authProduct.canBeEdited && (authProduct.canBeHidden || authProduct.canBeMarkedSold)
                    && authProduct.canBePromoted,
            canBeUpdated = authProduct.shouldUpdatedAtBeRefreshed,
            active = !authProduct.canBeActivated,
            stateInvisible = !productState.refreshVisible,
            stateDescription = stateDescription,
            canBePromoted = authProduct.canBePromoted
        )
    )
}

/**
 * Builds promo and moderation statistics; a missing TOP or VIP promo gives an invisible, disabled
 * PromoInfo with id -1 and an empty duration.
 */
private fun AuthUserProductQuery.AuthProduct.getStatistics(
    context: ContextProxy,
    state: ProductState,
    activated: Boolean,
    desc: String
): ProductStatistics {
    // The description is kept only for a visible product that cannot be refreshed yet, joined into
    // one line.
    val description = if (!shouldUpdatedAtBeRefreshed && activated) {
        desc.replace("\n", " ")
    } else {
        null
    }

    val topVisible = promo?.top != null
    val isTopActive = promo?.top?.isActivated == true
    val top = promo?.top
    // With no TOP promo the end date is built from time 0.
    val topDate = Moment(top?.endAt ?: 0L)
    // Title is the TOP-in-category text without its leading TOP word, followed by the minimum
    // price text.
    val topTitle = "${context.getString(R.string.top_in_category)
        .removePrefix(context.getString(R.string.top))} ${
        context.getString(R.string.top_vip_min_price)
    }"

    val vipVisible = promo?.vip != null
    val isVipActive = promo?.vip?.isActivated == true
    val vip = promo?.vip
    // Same fallback to time 0 when there is no VIP promo.
    val vipDate = Moment(vip?.endAt ?: 0L)
    // Title is the VIP-on-main text without its leading VIP word, followed by the same minimum
    // price text.
    val vipTitle = "${context.getText(R.string.vip_on_main)
        .removePrefix(context.getString(R.string.vip))} ${
        context.getString(R.string.top_vip_min_price)
    }"

    return ProductStatistics(
        state = state,
        favoritesCount = favoriteCount,
        moderationComments = moderationCommentsV2.orEmpty().filterNotNull().map {
            // Null entries are skipped; a missing link title or link becomes an empty string.
            ModerationComment(
                text = it.explanation,
                title = it.linkTitle.orEmpty(),
                link = it.link.orEmpty()
            )
        },
        topInfo = PromoInfo(
            id = promo?.top?.id ?: -1,
            isVisible = topVisible,
            autoRenew = promo?.top?.autorenew == true,
            isEnabled = isTopActive,
            endDate = topDate.getDate(),
            duration = getDays(
                proxy = context,
                integer = promo?.top?.let { it.duration + (it.extraDuration ?: 0) }
            ),
            title = topTitle
        ),
        vipInfo = PromoInfo(
            id = promo?.vip?.id ?: -1,
            isVisible = vipVisible,
            autoRenew = promo?.vip?.autorenew == true,
            isEnabled = isVipActive,
            endDate = vipDate.getDate(),
            duration = getDays(
                proxy = context,
                integer = promo?.vip?.let { it.duration + (it.extraDuration ?: 0) }
            ),
            title = vipTitle
        )
    )
}

/**
 * Returns an empty string for null; otherwise getQuantityResId picks among the one, few and other
 * plural forms for the number, and the chosen string is formatted with that number.
 */
private fun getDays(proxy: ContextProxy, integer: Int?): String =
    if (integer == null) {
        ""
    } else {
        proxy.getString(
            getQuantityResId(R.string.days_one, R.string.days_few, R.string.days_, integer),
            integer
        )
    }
