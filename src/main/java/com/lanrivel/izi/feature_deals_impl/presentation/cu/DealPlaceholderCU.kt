/*
 * Describes the skeleton row shown for DealPlaceholder items and starts its shimmer as soon as the
 * view is created.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.cu

import android.view.View
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealPlaceholder
import io.supercharge.shimmerlayout.ShimmerLayout

internal class DealPlaceholderCU: CompositeUnit {
    override val clazz: Class<*> = DealPlaceholder::class.java
    override val layoutId: Int = R.layout.item_deal_skeleton
    /**
     * The as? cast leaves a root that is not a ShimmerLayout without animation instead of
     * throwing.
     */
    override val createAction: (View) -> Unit = { rootView ->
        (rootView as? ShimmerLayout)?.startShimmerAnimation()
    }
}
