/*
 * Decides whether to show the deals popup: with showDeals on, it fetches the first page in the
 * caller's scope and navigates only when that page holds a deal.
 */
package com.lanrivel.izi.feature_deals_impl

import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.feature_deals_api.DealsScreenStarter
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.ifSuccess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DealsScreenStarterImpl(
    private val dealsDataRepository: DealsDataRepository,
    private val config: Config
) : DealsScreenStarter {

    override fun start(coroutineScope: CoroutineScope, router: IziRouter) {
        if (!config.showDeals) return
        coroutineScope.launch {
            // Only a single deal is requested to learn whether any exist
            dealsDataRepository.getDeals(pageSize = 1, page = 1).ifSuccess { (deals, _) ->
                if (deals.isNotEmpty()) {
                    // This runs inside the launched coroutine, so navigation happens after the
                    // request finishes, possibly after start has returned.
                    router.navigateTo(DealsPopupScreen())
                }
            }
        }
    }
}
