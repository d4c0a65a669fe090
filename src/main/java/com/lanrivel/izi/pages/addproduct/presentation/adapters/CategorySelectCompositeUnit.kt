/*
 * Renders the category-selection block of the add-product list as a row with a horizontal nested
 * list of recommended categories and a pulsing loading strip whose height opens and closes.
 * createAction prepares the row view: a nested adapter built from CategoryCU, a horizontal layout
 * manager, and a looping alpha animation on the loading view. On each bind, action hands every
 * emitted category list to the nested adapter and, after layout, gives the block a showLoading
 * callback that animates the strip's height. A separate binding adapter animates any view between
 * zero and 52dp.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_ui_ext.animateHeight
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock
import com.lanrivel.izi.pages.addproduct.presentation.handlers.CategorySelectHandler
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.extensions.onAnimationEnd
import kotlinx.android.synthetic.main.item_add_product_category.view.*

private const val ALPHA_START = 1.0f
/**
 * The pulse dims the loading view to 30% opacity and returns it to full, each half taking
 * ANIMATION_DURATION.
 */
private const val ALPHA_END = 0.3f
private const val ANIMATION_DURATION = 500L

class CategorySelectCompositeUnit(
    override val handler: CategorySelectHandler
) : CompositeUnit {

    override val clazz: Class<*>
        get() = SelectCategoryBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_add_product_category

    /**
     * Returns true for any two SelectCategoryBlock instances regardless of their content, so such
     * blocks are never told apart by their data.
     */
    override val compare: (first: Any, second: Any) -> Boolean
        get() =
            { first, second ->
                first is SelectCategoryBlock && second is SelectCategoryBlock
            }

    /**
     * The nested adapter shares this unit's handler, so taps on category items reach the same
     * CategorySelectHandler.
     */
    override val createAction: ((View) -> Unit)
        get() = {
            it.recyclerView.adapter =
                CategoryCU(handler).toAdapter()
            it.recyclerView.layoutManager =
                SafeLinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)


            val startAnim = AlphaAnimation(ALPHA_START, ALPHA_END)
            val endAnim = AlphaAnimation(ALPHA_END, ALPHA_START)

            endAnim.duration = ANIMATION_DURATION
            startAnim.duration = ANIMATION_DURATION

            // The two animations restart each other, so the loading view keeps pulsing.
            startAnim.onAnimationEnd {
                // Posting defers the restart to a later message loop pass instead of starting a
                // new animation inside the end callback of the one that just finished.
                it.loadingView.post { it.loadingView.startAnimation(endAnim) }
            }
            endAnim.onAnimationEnd {
                it.loadingView.post { it.loadingView.startAnimation(startAnim) }
            }

            it.loadingView.startAnimation(startAnim)
        }

    /**
     * The unchecked cast means an item of any other type throws ClassCastException here.
     */
    override val action: ((View, Any) -> Unit)
        get() = { view, item ->
            item as SelectCategoryBlock
            view.observeWhileBound(item.recommendedCategories) {
                (view.recyclerView.adapter as MultiTypedDataBindingAdapter<Any>)
                    .setItems(it)
            }
            view.doOnLayout { laidOutView ->
                val targetHeight = laidOutView.loading.run { getTag(R.id.loading) as? Int ?: height.also { setTag(R.id.loading, it) } }
                // The measured height is captured at the row's first bind (and kept for its rebinds,
                // which find it collapsed), then the view collapses to zero so it starts hidden and
                // can grow back to exactly that height.
                laidOutView.loading.set_height(0)
                // The callback is replaced on every layout, so it always targets the current view.
                // For example, with a captured height of 120 px, showLoading(true) grows the strip
                // from 0 to 120 over 500 ms, and false shrinks it back to 0.
                item.showLoading = { showed ->
                    if (showed) laidOutView.loading.animateHeight(targetHeight, ANIMATION_DURATION)
                    else laidOutView.loading.animateHeight(0, ANIMATION_DURATION)
                }
            }
        }

    /**
     * Nested unit for SimpleCategory items shown in the horizontal list.
     */
    private class CategoryCU(override val handler: CategorySelectHandler) : CompositeUnit {
        override val clazz: Class<*>
            get() = SimpleCategory::class.java
        override val layoutId: Int
            get() = R.layout.item_simple_category

    }
}

/**
 * Data-binding attribute that grows the view to 52dp when true and collapses it to zero height
 * when false.
 */
@BindingAdapter("animatedRecommendedVisible")
fun View.animatedRecommendedVisible(visible: Boolean) {
    if (visible) {
        val targetHeight = 52.getDp().toInt()
        // The lambda passed to animateHeight calls invalidate so the view is redrawn.
        animateHeight(targetHeight) {
            invalidate()
        }
    } else {
        animateHeight(0)
    }
}
