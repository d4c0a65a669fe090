/*
 * Renders bonus-balance transactions as Compose list rows. Transaction picks one of five row
 * variants from typeValue, and every variant fills the icon, main-text and value slots of
 * BaseTransaction. BaseTransaction lays those slots out in one fixed-height row beneath a "№<id>"
 * label. TransationDateDelimiter is a separate header row pairing a date with the balance after
 * it. The setDarkColor helpers supply the dark text colour that several variants share.
 */
package com.lanrivel.izi.feature_bonuses_impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.lanrivel.izi.ballance_api.data.models.Transaction
import com.lanrivel.izi.core_compose.Colors

/**
 * Only the credit case receives a click handler, which forwards orderId to openOrder. Any
 * typeValue outside 1–4, such as 0 or 5, falls through to GenericTransaction.
 */
@Composable
fun Transaction(transaction: Transaction, openOrder: (Int) -> Unit) {
    // 1 = debit, 2 = credit, 3 = cancelled debit, 4 = cancelled credit
    when (transaction.typeValue) {
        1 -> DebitTransaction(transaction)
        // orderId is passed on without a check here; CreditTransaction disables the click when
        // orderId is -1, so openOrder only fires for a linked order.
        2 ->
            CreditTransaction(
                transaction = transaction,
                onClick = { openOrder(transaction.orderId) }
            )
        3 -> CancelDebitTransaction(transaction)
        4 -> CancelCreditTransaction(transaction)
        else -> GenericTransaction(transaction)
    }
}

/**
 * Header row with the date at the start and, pushed to the end, the bonuses string resource
 * followed by a space and amountAfter as given.
 */
@Composable
fun TransationDateDelimiter(transaction: Transaction) =
    with(transaction) {
        // One light body2 style is shared by both texts, so date and balance render alike.
        val style = MaterialTheme.typography.body2.copy(color = Colors.textLight)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = date, style = style)
            // The weighted Spacer absorbs all free width, which pins the balance text to the
            // trailing edge.
            Spacer(Modifier.weight(1f))
            Text(
                text = "${stringResource(id = R.string.bonuses_template)} $amountAfter",
                style = style
            )
        }
    }

/**
 * Fallback row for unrecognised types: gray-tinted "other" icon, with title and amount in dark
 * text.
 */
@Composable
private fun GenericTransaction(transaction: Transaction) =
    with(transaction) {
        BaseTransaction(
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_bonus_other),
                    tint = Colors.gray,
                    contentDescription = null
                )
            },
            mainText = {
                Text(text = title, style = MaterialTheme.typography.body1.setDarkColor())
            },
            valueText = {
                Text(text = amount, style = MaterialTheme.typography.subtitle2.setDarkColor())
            },
            transactionId = id
        )
    }

/**
 * An orderId of -1 means no linked order: the row is not clickable and the order mention is left
 * out of the text.
 */
@Composable
private fun CreditTransaction(transaction: Transaction, onClick: () -> Unit) =
    with(transaction) {
        BaseTransaction(
            modifier = Modifier.clickable(orderId != -1, onClick = onClick),
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_bonus_credit),
                    contentDescription = null
                )
            },
            mainText = {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.bonus_transaction_credit_template))
                        // Example: with orderId 57 the text is the credit template, a space, the
                        // order template, a space, then "№ 57" in primary colour and medium
                        // weight.
                        if (orderId != -1) {
                            append(" ")
                            append(stringResource(id = R.string.order_template))
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = Colors.primary,
                                    fontWeight = FontWeight.Medium
                                )
                            ) {
                                append("№ ")
                                append(orderId.toString())
                            }
                        }
                    },
                    style = MaterialTheme.typography.body1.setDarkColor()
                )
            },
            valueText = {
                Text(
                    text = amount,
                    style = MaterialTheme.typography.subtitle2.copy(color = Colors.green)
                )
            },
            transactionId = id
        )
    }

/**
 * Reuses the credit icon and green amount, but shows title instead of composed text and has no
 * click handler.
 */
@Composable
private fun CancelDebitTransaction(transaction: Transaction) =
    with(transaction) {
        BaseTransaction(
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_bonus_credit),
                    contentDescription = null
                )
            },
            mainText = {
                Text(text = title, style = MaterialTheme.typography.body1.setDarkColor())
            },
            valueText = {
                Text(
                    text = amount,
                    style = MaterialTheme.typography.subtitle2.copy(color = Colors.green)
                )
            },
            transactionId = id
        )
    }

/**
 * Visually the same as GenericTransaction: gray "other" icon and dark amount.
 */
@Composable
private fun CancelCreditTransaction(transaction: Transaction) =
    with(transaction) {
        BaseTransaction(
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_bonus_other),
                    tint = Colors.gray,
                    contentDescription = null
                )
            },
            mainText = {
                Text(text = title, style = MaterialTheme.typography.body1.setDarkColor())
            },
            valueText = {
                Text(text = amount, style = MaterialTheme.typography.subtitle2.setDarkColor())
            },
            transactionId = id
        )
    }

/**
 * Debit rows build their main text from string resources rather than using title.
 */
@Composable
private fun DebitTransaction(transaction: Transaction) =
    with(transaction) {
        BaseTransaction(
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_bonus_debit),
                    contentDescription = null
                )
            },
            mainText = {
                Text(
                    text = buildString {
                        // A plain buildString is used, so unlike the credit row no part of this
                        // text is styled differently.
                        append(stringResource(id = R.string.bonus_transaction_debit_template))
                        // The promo suffix is appended whenever promoTransactionId is non-null; its value is
                        // never read here.
                        if (promoTransactionId != null) {
                            append(" ")
                            append(stringResource(id = R.string.promo_buying_template))
                        }
                    },
                    style = MaterialTheme.typography.body1.setDarkColor()
                )
            },
            valueText = {
                Text(text = amount, style = MaterialTheme.typography.subtitle2.setDarkColor())
            },
            transactionId = id
        )
    }

/**
 * Shared row layout: a 32dp icon box, a 16dp gap, an id and text column, another 16dp gap, then
 * the value. The caller's modifier is applied first, followed by padding, full width and a fixed
 * 72dp height.
 */
@Composable
private fun BaseTransaction(
    modifier: Modifier = Modifier,
    icon: @Composable BoxScope.() -> Unit,
    mainText: @Composable ColumnScope.() -> Unit,
    valueText: @Composable RowScope.() -> Unit,
    transactionId: Int
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(72.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // TopStart alignment places icons smaller than 32dp in the box's top-left corner instead
        // of centring them.
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.TopStart) {
            icon()
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) lets the column take all width left after the icon and spacers, keeping
        // valueText at the trailing edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The id label has no space after the sign, e.g. id 1024 gives "№1024", unlike the "№
            // 57" order label.
            Text(
                text = "№$transactionId",
                style = MaterialTheme.typography.body2.copy(color = Colors.textLight)
            )
            mainText()
        }
        Spacer(Modifier.width(16.dp))
        valueText()
    }
}

/**
 * Returns a modified copy; the receiver style is left unchanged.
 */
fun TextStyle.setDarkColor() =
    copy(color = Colors.textDark)

/**
 * The extension above compiles to a static method with this same name and TextStyle parameter in
 * the file class. The JvmName gives this function a distinct JVM name so the two signatures do not
 * clash.
 */
@JvmName("setDarkColorOf")
fun setDarkColor(style: TextStyle) = style.setDarkColor()
