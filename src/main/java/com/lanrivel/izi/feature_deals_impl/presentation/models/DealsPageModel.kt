/*
 * Builds the ordered item list for the deals page from a balance string, a nullable deal list and
 * a banner flag. Every variant puts the balance first, then the banner, then the body, then the
 * support row.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.models

import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel
import com.lanrivel.izi.feature_deals_impl.data.models.Deal

import kotlin.collections.listOfNotNull

data class DealsPageModel(
    val balance: String?,
    val deals: List<Deal>?,
    val canShowDealsBanner: Boolean,
) {

    /**
     * A null deals list means loading. An empty list with a balance shows the empty state.
     * Otherwise the deals are shown, so empty deals with a null balance yield at most the banner.
     * The list is rebuilt on every access.
     */
    val list get() =
        when {
            deals == null -> getLoadingList()
            deals.isEmpty() && balance != null -> getEmptyList()
            else -> getDealsList(deals)
        }

    private fun getLoadingList() = listOfNotNull(
        getBalanceUIModel(),
        if (canShowDealsBanner) DealsBanner() else null,
        DealPlaceholder(),
        DealPlaceholder(),
        DealPlaceholder(),
        dealsWriteToSupport(),
    )

    private fun getDealsList(deals: List<Deal>) = listOfNotNull(
        getBalanceUIModel(),
        if (canShowDealsBanner) DealsBanner() else null,
        *deals.toTypedArray(),
        dealsWriteToSupport(),
    )

    private fun getEmptyList() = listOfNotNull(
        getBalanceUIModel(),
        if (canShowDealsBanner) DealsBanner() else null,
        NoDealsUIModel(),
        dealsWriteToSupport(),
    )

    /**
     * The support row appears only when the balance item does, because listOfNotNull drops both
     * when balance is null.
     */
    private fun dealsWriteToSupport() = if (balance == null) null else DealsWriteToSupport()

    private fun getBalanceUIModel() = balance?.let {
        BalanceUIModel(value = it)
    }
}
