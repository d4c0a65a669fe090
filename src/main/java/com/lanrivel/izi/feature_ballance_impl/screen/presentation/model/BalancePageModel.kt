/*
 * Turns a balance string and an optional transaction list into the flat list of row models that
 * the balance screen's list shows. The `list` getter starts with the balance header and hands the
 * rest to `addTransactions`. That method groups transactions by date, wraps them between card top
 * and bottom markers and maps each one to a row model by its `typeValue`. The helper builders
 * below only fill in `GenericTransaction` or `CommissionTransaction` with fixed icons and colours.
 */
package com.lanrivel.izi.feature_ballance_impl.screen.presentation.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lanrivel.core_components.components.card.Card
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.ballance_api.data.models.Transaction
import com.lanrivel.izi.feature_ballance_impl.R
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.BalanceUIModel
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.CommissionTransaction
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.DateDelimiter
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.GenericTransaction
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.LoadMoreTransactions
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.NoTransactions
import com.lanrivel.izi.feature_ballance_impl.screen.presentation.ui.model.UITransaction

/**
 * `balanceModel` is built from `balance` only when the caller does not pass one; `list` always
 * starts with it.
 */
internal data class BalancePageModel(
    val balance: String,
    val transactions: List<Transaction>?,
    val hasMore: Boolean,

    val balanceModel: BalanceUIModel = BalanceUIModel(balance)
) {

    /**
     * A getter, not a stored list, so every read builds a new list from the current fields.
     */
    val list: List<Any>
        get() = mutableListOf<Any>(balanceModel).addTransactions()

    /**
     * A null list adds nothing, so only the header shows; an empty list adds a `NoTransactions`
     * row; anything else adds the grouped card.
     */
    private fun MutableList<Any>.addTransactions(): List<Any> {
        if (transactions == null) {
            return this
        }

        if (transactions.isEmpty()) {
            add(NoTransactions())
        } else {
            // `groupBy` keeps dates in the order they first appear and keeps each group's items in
            // input order, so rows stay in server order.
            val grouped = transactions.groupBy { it.date }
            add(Card.Top)
            // Inside this lambda, `transactions` is the group for one date, not the property; the
            // date header takes its balance from `amountAfter` of the group's first item. For
            // example, dates A, A, B give Top, Delimiter(A), row, row, Delimiter(B), row, then
            // Bottom.
            grouped.forEach { (date, transactions) ->
                add(DateDelimiter(date, transactions.first().amountAfter))
                transactions.forEach {
                    // Values 1 to 4 pick a dedicated builder; any other value falls back to the
                    // grey generic row.
                    when (it.typeValue) {
                        1 -> add(getCommissionTransaction(it))
                        2 -> add(getDepositTransaction(it))
                        3 -> add(getCancelDebit(it))
                        4 -> add(getCancelCredit(it))
                        else -> add(getGenericTransaction(it))
                    }
                }
            }
            // Added before `Card.Bottom` so the load-more row sits inside the card.
            addLoadMore()
            add(Card.Bottom)
        }
        return this
    }

    /**
     * Adds the row only when `hasMore` is true and returns the same list, so it can be chained.
     */
    private fun MutableList<Any>.addLoadMore(): List<Any> {
        return this.apply {
            if (hasMore) {
                add(LoadMoreTransactions())
            }
        }
    }

    private fun getCommissionTransaction(transaction: Transaction): UITransaction {
        return CommissionTransaction(
            transaction.id,
            transaction.orderId,
            transaction.amount
        )
    }

    private fun getDepositTransaction(transaction: Transaction): UITransaction {
        return depositTransaction(transaction.invoiceId, transaction.title, transaction.amount)
    }

    /**
     * Uses a red minus icon while the amount keeps the dark text colour.
     */
    private fun getCancelCredit(transaction: Transaction): UITransaction {
        return getGenericTransaction(transaction, R.drawable.ic_minus_balance, Colors.RED, Colors.TEXT_DARK)
    }

    /**
     * Both icon and amount are green.
     */
    private fun getCancelDebit(transaction: Transaction): UITransaction {
        return getGenericTransaction(transaction, R.drawable.ic_forward, Colors.GREEN, Colors.GREEN)
    }

    private fun getGenericTransaction(transaction: Transaction): UITransaction {
        return unknownTransaction(transaction.id, transaction.title, transaction.amount)
    }

    /**
     * Shared builder that the cancel cases use to supply their own icon, icon colour and amount
     * colour.
     */
    private fun getGenericTransaction(transaction: Transaction, @DrawableRes iconId: Int, @ColorInt color: Int, @ColorInt amountColor: Int): UITransaction {
        return GenericTransaction(
            transaction.id,
            transaction.title,
            transaction.amount,
            iconId,
            color,
            amountColor
        )
    }

    /**
     * Fallback look for unmatched types: a more-horizontal icon with light text colour for both
     * icon and amount.
     */
    private fun unknownTransaction(id: Int, title: String, amount: String): UITransaction {
        return GenericTransaction(
            id,
            title,
            amount,
            R.drawable.ic_baseline_more_horiz_24,
            Colors.TEXT_LIGHT,
            Colors.TEXT_LIGHT
        )
    }

    private fun depositTransaction(id: Int, title: String, amount: String): UITransaction {
        return GenericTransaction(
            id,
            title,
            amount,
            R.drawable.ic_plus_balance,
            color = Colors.GREEN,
            amountColor = Colors.GREEN
        )
    }
}
