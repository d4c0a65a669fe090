/*
 * Renders a Banners item as a shimmer placeholder that turns into a carousel with dot indicators
 * once banners arrive. action subscribes to the item's observable list and also renders its
 * current value, so the view updates whenever HomeFeedDataSource fills the list.
 */
package com.lanrivel.izi.pages.homefeed.presentation.adapters

import android.view.View
import com.lanrivel.core_components.extensions.listen
import com.lanrivel.core_ui_ext.hide
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.core_ui_ext.show
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.homefeed.banners.BannerAdapter
import com.lanrivel.izi.pages.homefeed.models.Banners
import com.example.global.datarepository.models.Banner
import com.example.views.carousel.Carousel
import kotlinx.android.synthetic.main.view_banners.view.*

class BannersCU(
    private val onBannerClicked: (banner: Banner) -> Unit
) : CompositeUnit {
    override val clazz = Banners::class.java
    override val layoutId = R.layout.view_banners
    override val spanSize = 2
    override val binding = false

    override val createAction: (View) -> Unit = {
        it.findViewById<Carousel>(R.id.bannerViewPager).setOnTouchListener { _, _ ->
            it.findViewById<Carousel>(R.id.bannerViewPager).animate = false
            // Returning false leaves the touch unconsumed, so the carousel still handles it after
            // auto-animation is turned off.
            false
        }
    }

    override val action: (View, Any) -> Unit = { view, item ->
        item as Banners
        view.loading.startShimmerAnimation()
        item.observableItems.listen { banners -> setBanners(view, this, banners) }
        setBanners(view, this, item.observableItems.get())
    }


    private fun setBanners(
        view: View,
        cu: BannersCU,
        banners: List<Banner>?
    ) {
        // Posted so updates from background coroutines reach the view on the UI thread.
        view.post {
            // Null means still loading: the shimmer keeps running.
            if (banners == null) return@post
            if (banners.isEmpty()) {
                view.loading.stopShimmerAnimation()
                // An empty list hides the whole banner row.
                view.hide()
            } else {
                view.bannerViewPager.show()
                view.loading.apply {
                    stopShimmerAnimation()
                    hide()
                }
                view.bannerViewPager.adapter = BannerAdapter(banners) {
                    cu.onBannerClicked(it)
                }
                view.dotsIndicator.setViewPager(view.bannerViewPager)
                view.bannerViewPager.animate = true
                // Dots show only for two or more banners.
                view.dotsIndicator.setVisibility(banners.size > 1)
            }
        }
    }

}
