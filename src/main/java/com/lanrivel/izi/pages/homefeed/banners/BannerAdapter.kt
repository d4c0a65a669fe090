/*
 * Feeds a ViewPager with one ImageView per banner, created when the pager asks for a page and
 * removed when the pager lets it go. The view itself serves as the page's key object.
 */
package com.lanrivel.izi.pages.homefeed.banners

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setImageUrl
import com.example.global.datarepository.models.Banner

/**
 * The pages of the home feed's banner carousel: each banner's picture, a tap on which hands the
 * banner on.
 */
class BannerAdapter(
    private val banners: List<Banner>,
    private val onClick: (Banner) -> Unit,
) : PagerAdapter() {

    override fun getCount(): Int = banners.size

    /**
     * instantiateItem returns the page's view, so a page matches its key by equality.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = banners[position]
        val image = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = banner.title
            setImageUrl(banner.imageUrl)
            onClick { onClick(banner) }
        }
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
