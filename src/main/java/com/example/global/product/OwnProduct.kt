/*
 * Builds the display model for a product the signed-in user owns from a graph fragment. It formats
 * the prices and copies the fragment's permission flags into a ProductState. When each instance is
 * constructed, it derives the primary action and the visibility of the "more" control from those
 * flags, using the ordered list from getSelectOptions.
 */
package com.example.global.product

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_ui.Colors
import com.lanrivel.graph_schema.fragment.AuthUserProduct
import com.lanrivel.productapi.models.ProductState
import com.lanrivel.productapi.models.ProductStatistics
import com.lanrivel.productapi.models.PromoInfo
import com.example.global.R
import com.lanrivel.productdbapi.LocalizedFree
import com.example.global.extensions.getFormattedPrice
import com.example.global.optiondialog.SelectOption

data class OwnProduct(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val price: String,
    val oldPrice: String,
    val isFree: Boolean,
    val statistics: ProductStatistics,
) {
    /**
     * Set once at construction to the first entry of getSelectOptions. That is update, activate or
     * promote if the state allows one of them (in that order), and otherwise statistics.
     */
    val option = statistics.state.getBestAction()
    /**
     * True when at least two of the six counted flags are set. For example, edit and delete
     * allowed gives a count of 2, so this is true. canBeMarkedSold is not counted.
     */
    val showMore = statistics.state.moreVisible()
    /**
     * from() fills oldPrice only when the product has a discount, so this follows hasDiscount.
     */
    val showSale: Boolean
        get() = oldPrice.isNotBlank()

    /**
     * Free items show the LocalizedFree name instead of price. For instances built by from(),
     * price already holds the R.string.free text.
     */
    val correctPrice: String
        get() = if (isFree) LocalizedFree().localizedName else price

    companion object {
        /**
         * Paid prices are built as "formatted amount, space, currency". moderationComments always
         * starts empty, and canBeUpdated comes from shouldUpdatedAtBeRefreshed. Each autoRenew is
         * false unless promo and its top or vip entry exist and autorenew is true.
         */
        fun from(node: AuthUserProduct, contextProxy: ContextProxy): OwnProduct {
            return OwnProduct(
                id = node.product.id,
                imageUrl = node.product.photos?.firstOrNull()?.url.orEmpty(),
                name = node.product.name,
                price = if (node.product.isFree) contextProxy.getString(R.string.free) else "${node.product.price?.getFormattedPrice()} ${node.product.priceCurrency}",
                oldPrice = if (node.product.hasDiscount) "${node.product.oldPrice?.getFormattedPrice()} ${node.product.priceCurrency}" else "",
                isFree = node.product.isFree,
                statistics = ProductStatistics(
                    state = ProductState(
                        label = node.authProduct.statusEnum.value,
                        statusText = node.authProduct.statusEnum.title,
                        canBeActivated = node.authProduct.canBeActivated,
                        canBeEdited = node.authProduct.canBeEdited,
                        canBeHidden = node.authProduct.canBeHidden,
                        canBeMarkedSold = node.authProduct.canBeMarkedSold,
                        canBeUpdated = node.authProduct.shouldUpdatedAtBeRefreshed,
                        canBeDeleted = node.authProduct.canBeDeleted,
                        canBePromoted = node.authProduct.canBePromoted
                    ),
                    favoritesCount = node.authProduct.favoriteCount,
                    moderationComments = emptyList(),
                    topInfo = PromoInfo(
                        isVisible = node.product.isTop,
                        autoRenew = node.authProduct.promo?.top?.autorenew == true
                    ),
                    vipInfo = PromoInfo(
                        isVisible = node.product.isVip,
                        autoRenew = node.authProduct.promo?.vip?.autorenew == true
                    )
                )
            )
        }

        private fun ProductState.getBestAction(): SelectOption {
            return getSelectOptions().firstOrNull() ?: SelectOption("", R.string.empty, Colors.PRIMARY)
        }

        /**
         * Counts the allowed actions among six flags and reports whether more than one applies.
         */
        private fun ProductState.moreVisible(): Boolean {
            var moreVisible = 0

            if (canBeActivated)
                moreVisible++

            if (canBeHidden)
                moreVisible++

            if (canBeUpdated)
                moreVisible++

            if (canBeDeleted)
                moreVisible++

            if (canBeEdited)
                moreVisible++

            if (canBePromoted)
                moreVisible++

            return moreVisible > 1
        }
    }
}
