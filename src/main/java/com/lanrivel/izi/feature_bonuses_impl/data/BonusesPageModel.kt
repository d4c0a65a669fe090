/*
 * Holds bonus transactions gathered across pages, together with the paging state and the balance
 * text.
 */
package com.lanrivel.izi.feature_bonuses_impl.data

import com.lanrivel.izi.ballance_api.data.models.Transaction

data class BonusesPageModel(
    val transactions: List<Transaction>?,
    val page: Int,
    val hasNextPage: Boolean,
    val balance: String
) {

    /**
     * A null list means nothing has loaded yet, so the new page becomes the list. Otherwise pages
     * are appended, for example 20 plus 10 gives 30. Page and hasNextPage stay unchanged.
     */
    fun add(transactions: List<Transaction>) =
        copy(transactions = this.transactions?.plus(transactions) ?: transactions)

    companion object {

        val DEFAULT = BonusesPageModel(
            transactions = null,
            page = 0,
            hasNextPage = true,
            balance = ""
        )

    }

}
