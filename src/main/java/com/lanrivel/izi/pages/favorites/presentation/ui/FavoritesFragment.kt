/*
 * Shows favorites as two ViewPager tabs: saved products and an auth-gated page around
 * FavoriteSearchFragment. Pages are built once per fragment instance and bound to the pager on
 * each view creation, and the shared showSearchTab flag lets other code open the second tab.
 */
package com.lanrivel.izi.pages.favorites.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.base.ViewModelDataProvider
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_search_api.SearchStarter
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.favorites.products.presentation.ui.FavoritesProductsFragment
import com.lanrivel.izi.pages.favorites.search.presentation.FavoriteSearchFragment
import com.example.auth.base.AuthOfferFragment
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.BaseMapFragmentPagerAdapter
import com.example.core_navigation.common.RouterProvider
import kotlinx.android.synthetic.main.fragment_favorites.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.get

class FavoritesFragment : BaseFragment(R.layout.fragment_favorites), ScrollToTopPage, RouterProvider {

    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    override val router: IziRouter get() = iziRouter

    /**
     * List order is the pager index: entry 0 is products, entry 1 is the auth page that
     * showSearchTab jumps to. Only the id returned by ViewModelDataProvider for the search-page
     * lambda reaches AuthOfferFragment.
     */
    private val fragments: List<Pair<Fragment, Int>> = listOf(
        FavoritesProductsFragment.getNewInstance() to R.string.ads,
        AuthOfferFragment.newInstance(
            dataId = get<ViewModelDataProvider>().add { FavoriteSearchFragment.getInstance() },
            stringId = R.string.subscriptions_auth_request,
            imageId = R.drawable.ic_favorite_request,
        ) to R.string.requests
    )

    /**
     * Delegates to the page the pager currently shows; a page that does not implement
     * ScrollToTopPage reports false.
     */
    override fun scrollToTop(): Boolean {
        return when(val fragment = fragments[viewPager.currentItem].first) {
            is ScrollToTopPage -> fragment.scrollToTop()
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearchBar()

        viewPager.adapter = BaseMapFragmentPagerAdapter(context!!, childFragmentManager, fragments)
        tabs.setupWithViewPager(viewPager)

        // Because showSearchTab keeps its last value, a true set while this view did not exist is
        // still delivered on the first collect.
        viewLifecycleScope.launchWhenCreated {
            showSearchTab.collect {
                if (it) {
                    viewPager.setCurrentItem(1)
                    // Resetting stops the same request from switching tabs again when the view is
                    // re-created.
                    showSearchTab.value = false
                }
            }
        }
    }

    /**
     * The search click passes this fragment's router, the same one exposed through RouterProvider.
     */
    private fun initSearchBar() {
        search.onClick {
            get<SearchStarter>().search(iziRouter)
        }
    }

    companion object {

        // Object для хранения, чтобы продолжать работать даже пока фрагмент находиться в другом контейнере
        val showSearchTab = MutableStateFlow(false)
    }
}
