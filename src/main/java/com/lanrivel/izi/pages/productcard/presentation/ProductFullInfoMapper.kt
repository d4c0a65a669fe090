/*
 * Turns a ProductFullInfo into the ordered rows under the card's header; each row's class decides
 * which adapter unit draws it. With forManagementPage set, the safe-payment notice and the safety
 * tips are dropped and the seller appears as SimplifiedUser. deliveryBlock packs the delivery
 * options and the config's flags into one ProductDeliveryUIBlock.
 */
package com.lanrivel.izi.pages.productcard.presentation

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.izi.R
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock
import com.lanrivel.izi.pages.productcard.models.ProductDescription
import com.lanrivel.izi.pages.productcard.models.ProductId
import com.lanrivel.izi.pages.productcard.models.SmallDelimiter
import com.lanrivel.izi.pages.productcard.presentation.adapters.SafetyCompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser
import com.lanrivel.izi.pages.productcard.presentation.models.SafePaymentUnsupported
import com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productapi.models.canBeBought

/**
 * The rows of the product card under its header: delivery, the attributes, the description, the
 * seller, the product's number and the safety tips. The managing card shows the seller in short and
 * no safety tips.
 */
class ProductFullInfoMapper {
    fun map(info: ProductFullInfo, context: ContextProxy, config: Config, forManagementPage: Boolean): List<Any> = buildList {
        add(deliveryBlock(info, context, config))
        // The notice appears only for prices over the maximum, and only off the managing page.
        if (info.isPriceOverMax && !forManagementPage) add(SafePaymentUnsupported)
        // A delimiter goes before the attributes and before the description only when that section
        // has content.
        if (info.attributes.isNotEmpty()) {
            add(SmallDelimiter)
            addAll(info.attributes)
        }
        if (info.description.isNotBlank()) {
            add(SmallDelimiter)
            add(ProductDescription(info.description))
        }
        add(SmallDelimiter)
        add(
            when {
                // Kabanchik products show KabanchikUser even on the managing page, because this
                // case is checked first.
                info.origin == KABANCHIK -> KabanchikUser(info.user.imageUrl)
                forManagementPage -> SimplifiedUser(info.user)
                else -> info.user
            }
        )
        add(SmallDelimiter)
        add(ProductId(info.id))
        if (!forManagementPage) add(SafetyCompositeUnit)
    }

    private fun deliveryBlock(info: ProductFullInfo, context: ContextProxy, config: Config): ProductDeliveryUIBlock {
        // Titles from every list in the map are pooled, and repeated titles are dropped. Example:
        // lists holding Nova and Meest, and Nova alone, give the text "Nova, Meest". No options at
        // all give delivery_by_agreement.
        val options = info.deliveryOptions.values.flatten().map { it.title }.distinct()
        // The free-delivery flags need both the config switch and the product's own availability.
        val justinFree = config.showJustinFreeDelivery && info.justinFreeDeliveryAvailable
        return ProductDeliveryUIBlock(
            locationText = info.productHeader.place,
            deliveryText = if (options.isEmpty()) context.getString(R.string.delivery_by_agreement) else options.joinToString(),
            additionalText = null,
            freeDeliveryEnabled = justinFree,
            safePaymentBannerVisible = info.canBeBought,
            justinFreeDeliveryBannerVisible = justinFree,
            justinNewPricesBannerVisible = config.canShowJustinNewPrices,
            meestFreeDeliveryBannerVisible = config.showMeestFreeDelivery,
            bannerIconId = R.drawable.ic_safe_payment,
            bannerTextId = R.string.safe_payment_block_desc,
        )
    }

    private companion object {
        /**
         * Compared with ==, so the origin must match this lowercase string exactly.
         */
        const val KABANCHIK = "kabanchik"
    }
}
