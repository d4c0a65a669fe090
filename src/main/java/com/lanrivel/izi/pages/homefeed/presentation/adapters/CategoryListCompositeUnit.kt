/*
 * Shows a horizontal, swipeable row of category tiles inside a feed item, led by an "all
 * categories" tile. The first bind of a row view sizes the row, installs a placeholder adapter and
 * a horizontal layout manager, and shows a skeleton. It then takes the current list and every
 * later list from the observable. Each list goes through setList, which posts the work to the
 * view's queue. postSetList then hides the skeleton, installs a fresh adapter holding the marker
 * tile plus the categories, and may add snapping.
 */
package com.lanrivel.izi.pages.homefeed.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanrivel.core_components.Config
import com.lanrivel.core_components.base.BaseActivity
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.extensions.listen
import com.lanrivel.core_ui_ext.doOnLayout
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.set_width
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.homefeed.models.CategoryList
import com.lanrivel.izi.pages.homefeed.presentation.handlers.CategoryHandler
import com.example.global.bindings.setCompatVectorDrawable
import com.example.global.datarepository.models.category.Category

class CategoryListCompositeUnit(
    val categoryHandler: CategoryHandler,
) : CompositeUnit {
    override val clazz: Class<*> = CategoryList::class.java
    override val layoutId: Int = R.layout.item_categories
    override val binding: Boolean = false
    /**
     * Occupies two spans of the enclosing grid.
     */
    override val spanSize: Int = 2

    /**
     * Reports every pair of items as matching.
     */
    override val compare: (Any, Any) -> Boolean = { _, _ -> true }

    /**
     * Setup runs only while the inner list has no layout manager, so binding a view that was
     * already set up does nothing.
     */
    override val action: (View, Any) -> Unit = { view: View, data: Any ->
        data as CategoryList

        if (view.findViewById<RecyclerView>(R.id.categoryList).layoutManager == null) {
            // Item width so that about 3.9 items fit into the viewport
            val width = (BaseActivity.viewportWidth / 3.9).toInt()

            // Row height is the tile height plus 24dp. For example, a 1080px viewport gives width
            // 276, so height is 345px plus 24dp.
            view.findViewById<RecyclerView>(R.id.categoryList).doOnLayout { it.set_height((width * 1.25 + 24.getDp()).toInt()) }

            // This adapter stays empty until postSetList replaces it.
            val adapter = CompositeBuilder.build(
                CategoryCompositeUnit(categoryHandler, width),
                AllCategoryCompositeUnit({ categoryHandler.onShowAllClicked() }, width)
            )
            view.findViewById<RecyclerView>(R.id.categoryList).adapter = adapter
            view.findViewById<RecyclerView>(R.id.categoryList).layoutManager =
                SafeLinearLayoutManager(
                    view.findViewById<RecyclerView>(R.id.categoryList).context,
                    RecyclerView.HORIZONTAL,
                    false
                )

            // Ten placeholder rows stay visible until a non-null list arrives.
            val skeletonScreen: RecyclerViewSkeletonScreen =
                Skeleton.bind(view.findViewById<RecyclerView>(R.id.categoryList))
                    .load(R.layout.item_category_skeleton)
                    .count(10)
                    .show()

            // Later emissions update the row, and the direct call below applies the value already
            // held.
            data.observableList.listen {
                setList(view, skeletonScreen, this@CategoryListCompositeUnit, width, view, it)
            }
            setList(view, skeletonScreen, this@CategoryListCompositeUnit, width, view, data.list)
        }
    }

    /**
     * view and baseView are the same view here, and posting defers the update until after the
     * current pass on the main thread.
     */
    private fun setList(
        view: View,
        skeletonScreen: RecyclerViewSkeletonScreen,
        categoryListCompositeUnit: CategoryListCompositeUnit,
        width: Int,
        baseView: View,
        list: List<Category>?
    ) = view.post {
        postSetList(list, skeletonScreen, categoryListCompositeUnit, width, baseView)
    }

    private fun postSetList(
        list: List<Category>?,
        skeletonScreen: RecyclerViewSkeletonScreen,
        categoryListCompositeUnit: CategoryListCompositeUnit,
        width: Int,
        baseView: View
    ) {
        // A null list leaves the skeleton and the current adapter untouched.
        list?.let {
            skeletonScreen.hide()
            val adapter = CompositeBuilder.build(
                CategoryCompositeUnit(categoryListCompositeUnit.categoryHandler, width),
                AllCategoryCompositeUnit({ categoryListCompositeUnit.categoryHandler.onShowAllClicked() }, width)
            )
            baseView.findViewById<RecyclerView>(R.id.categoryList).adapter = adapter
            // The marker tile always comes first, so 5 categories give 6 items.
            adapter.setItems(listOf(AllCategory()) + list)
            // The snap helper is attached on the first non-null list, once per view.
            if (Config.CATEGORY_LIST_USE_SNAP_HELPER && baseView.findViewById<RecyclerView>(R.id.categoryList).onFlingListener == null)
                // SnapHelper throws if the list already has a fling listener, so this attaches
                // only while none is set.
                LinearSnapHelper().attachToRecyclerView(baseView.findViewById<RecyclerView>(R.id.categoryList))
        }
    }

    /**
     * Renders each Category as a tile sized width by 1.25 × width once it has been laid out.
     */
    class CategoryCompositeUnit(
        override val handler: CategoryHandler,
        width: Int,
    ) : CompositeUnit {
        override val clazz: Class<*> = Category::class.java
        override val layoutId: Int = R.layout.item_category

        override val createAction: (View) -> Unit = {
            it.doOnLayout {
                it.set_width(width)
                it.set_height((width * 1.25).toInt())
            }
        }
    }

    /**
     * Renders the marker tile at the same size as a category tile, with a fixed image and label,
     * and calls onAllClicked when it is tapped.
     */
    class AllCategoryCompositeUnit(
        private val onAllClicked: () -> Unit,
        width: Int,
    ) : CompositeUnit {
        override val clazz: Class<*> = AllCategory::class.java
        override val layoutId: Int = R.layout.item_category
        override val binding: Boolean = false

        override val createAction: (View) -> Unit = { view: View ->
            view.doOnLayout {
                it.set_width(width)
                it.set_height((width * 1.25).toInt())
            }

            view.findViewById<ImageView>(R.id.image)
                .setCompatVectorDrawable(R.drawable.ill_all_category)

            view.onClick { onAllClicked.invoke() }

            view.findViewById<TextView>(R.id.text)
                .setText(R.string.all_categories)
        }
    }

    /**
     * Carries no data, and only its class picks AllCategoryCompositeUnit as the renderer.
     */
    class AllCategory
}
