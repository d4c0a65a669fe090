/*
 * Shows a bonus balance and a paged purchase history, drawn with Compose inside the layout_compose
 * view. The view model is built with the parent fragment's iziRouter and is asked to load data
 * when the composition is first entered. Its pageModel then picks the screen: an empty state, or a
 * lazy list of date-grouped transactions with a load-more button while more pages exist. Taps on
 * the info icon, the details link, a transaction and load-more are all passed to view model
 * methods, and no click is handled here.
 */
package com.lanrivel.izi.feature_bonuses_impl

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.izi.ballance_api.data.models.Transaction
import com.lanrivel.izi.core_compose.Colors
import com.lanrivel.izi.core_compose.IziTheme
import com.lanrivel.izi.core_compose.components.IziCard
import com.lanrivel.izi.core_compose.components.SecondaryButton
import com.lanrivel.izi.feature_bonuses_impl.data.BonusesPageModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class BonusesFragment : BaseFragment(R.layout.layout_compose) {

    override var statusBarColor: Int by ParentStatusBarDelegate()

    /**
     * The parent fragment must be a BaseFragment, or this cast throws when the view model is first
     * accessed.
     */
    private val viewModel: BonusesViewModel by viewModel {
        parametersOf((parentFragment as BaseFragment).iziRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.content).setContent {
            IziTheme {
                // The constant key starts the effect once for this composition and does not
                // restart it on recomposition, so loading is not repeated on each redraw.
                LaunchedEffect(true) {
                    viewModel.loadInitData()
                }
                val pageModel = viewModel.pageModel
                // A null list and an empty list both lead to the empty state, which still shows
                // the balance card above the illustration.
                if (pageModel.transactions.isNullOrEmpty()) {
                    EmptyScreen(pageModel)
                } else {
                    TransactionsScreen(pageModel)
                }
            }
        }
    }

    @Composable
    private fun EmptyScreen(pageModel: BonusesPageModel) {
        Column(modifier = Modifier.padding(8.dp)) {
            Bonuses(pageModel.balance)
            Spacer(modifier = Modifier.height(8.dp))
            EmptyBlock()
        }
    }

    @Composable
    private fun TransactionsScreen(pageModel: BonusesPageModel) {
        // The scroll state comes from the view model and is not remembered here, so this list
        // shares whatever state object the view model holds.
        LazyColumn(state = viewModel.pageScrollState, contentPadding = PaddingValues(8.dp)) {
            item {
                Bonuses(pageModel.balance)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // This fallback only satisfies the non-null parameter, since the empty case is routed
            // to EmptyScreen before this point.
            Transactions(pageModel.transactions ?: emptyList(), pageModel.hasNextPage)
        }
    }

    /**
     * This is a plain extension on the list scope, not a composable, so it only registers items.
     * Each item's content is composed later, when the item scrolls into view.
     */
    private fun LazyListScope.Transactions(transactions: List<Transaction>, showLoadMore: Boolean) {
        item {
            Text(
                text = "История покупок",
                modifier = Modifier.padding(horizontal = 8.dp),
                style = setDarkColor(MaterialTheme.typography.h3)
            )
        }

        // One date header per group of transactions sharing the same creation date
        transactions.groupBy { it.date }.forEach { (_, group) ->
            item {
                // groupBy keeps keys in order of first appearance and merges dates that are not
                // adjacent. For example, dates A, B, A give header A with two rows, then header B
                // with one row.
                Box(modifier = Modifier.fillMaxWidth().background(Colors.white)) {
                    // The header uses the group's first transaction, which always exists because
                    // groupBy never produces an empty group.
                    TransationDateDelimiter(group.first())
                }
            }
            // Rows are keyed by transaction id, and Compose requires keys to be unique within the
            // list, so a repeated id across pages would fail. Date headers carry no key.
            items(group.size, key = { group[it].id }) {
                Box(modifier = Modifier.fillMaxWidth().background(Colors.white)) {
                    val transaction = group[it]
                    Transaction(transaction, openOrder = viewModel::openOrderScreen)
                }
            }
        }

        // The button is shown only while the page model reports a next page. Each tap asks the
        // view model for one more page.
        if (showLoadMore) {
            item {
                SecondaryButton(
                    modifier = Modifier
                        .background(Colors.white)
                        .padding(bottom = 8.dp)
                        .padding(horizontal = 8.dp),
                    text = stringResource(id = R.string.load_more),
                    onClick = viewModel::loadNewPage
                )
            }
        }

        // Trailing space so the last row or the button does not sit against the bottom edge.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @Composable
    fun Bonuses(bonusValue: String) {
        IziCard(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    text = stringResource(id = R.string.bonuses),
                    style = setDarkColor(MaterialTheme.typography.h3.copy(fontSize = 16.sp))
                )
                IconButton(modifier = Modifier
                    .size(24.dp)
                    .padding(top = 2.dp),
                    onClick = { viewModel.onDetailsClicked() })
                {
                    Icon(
                        painter = painterResource(id = R.drawable.vi_info_circle),
                        contentDescription = "vi_info_circle",
                        tint = Colors.silver
                    )
                }
                // The weighted spacer takes all leftover width, which pushes the balance value to
                // the row's right end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = bonusValue,
                    style = setDarkColor(MaterialTheme.typography.h2)
                )
            }
        }
    }

    @Composable
    private fun EmptyBlock() {
        // Inside EmptyScreen's column, this fills the height left below the balance card and
        // centres the illustration and texts in it.
        IziCard(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.ill_bonuses_empty), contentDescription = null)
                Text(
                    text = stringResource(id = R.string.no_bonuses),
                    modifier = Modifier.padding(top = 16.dp).padding(horizontal = 40.dp),
                    textAlign = TextAlign.Center,
                    style = setDarkColor(MaterialTheme.typography.h3)
                )
                Text(
                    text = stringResource(id = R.string.no_bonuses_desc),
                    modifier = Modifier.padding(top = 16.dp).padding(horizontal = 40.dp),
                    textAlign = TextAlign.Center,
                    style = setDarkColor(MaterialTheme.typography.body1)
                )
                // The first padding sits outside the click area. The second is inside it, so it
                // enlarges the touch target around the details text.
                Box(                    modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { viewModel.onDetailsClicked() }
                    .padding(16.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.details),
                        style = MaterialTheme.typography.subtitle2.copy(color = Colors.primary)
                    )
                }
            }
        }
    }
}
