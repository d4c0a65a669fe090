/*
 * Shows a full-height bottom sheet with its own Cicerone router and child stack for picking a
 * category. onCreate binds the lazily built navigator to the Cicerone holder. onViewCreated then
 * opens the Categories screen, with returnValue forced to true, but only when no child fragment
 * exists yet. When the navigator's callback fires with a non-null bundle, the "category"
 * parcelable goes to a parent fragment that implements CategorySelectListener, and the dialog then
 * closes. A back press goes first to the visible child fragment and falls back to router.exit.
 */
package com.lanrivel.izi.pages.categories.presentation.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_components.navigator.AndroidXAppNavigator
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.BackButtonListener
import com.example.core_navigation.common.RouterProvider

import ru.terrakok.cicerone.Cicerone

class CategorySelectDialog :
    ExpandedBottomSheetDialogFragment(R.layout.dialog_category_select, height = -1), RouterProvider {

    companion object {
        /**
         * color defaults to Colors.PRIMARY here, while endColor falls back to Color.WHITE if it is
         * never set.
         */
        fun newInstance(
            initId: Int,
            categoryConfig: CategoryConfig,
            color: Int = Colors.PRIMARY,
        ) = CategorySelectDialog().apply {
            this.config = categoryConfig
            this.endColor = color
            this.initId = initId
        }
    }

    private var config: CategoryConfig by FragmentArgumentDelegate()

    private var initId: Int by FragmentArgumentDelegate()

    override var endColor: Int by FragmentArgumentDelegate(Color.WHITE)

    /**
     * Each dialog instance creates its own Cicerone, so this router only drives screens inside
     * this dialog.
     */
    private val cicerone: Cicerone<IziRouter> = Cicerone.create(IziRouter())

    private val navigator: AndroidXAppNavigator by lazy {
        AndroidXAppNavigator(
            null,
            childFragmentManager,
            com.lanrivel.izi.cu.R.id.container
        ) { data ->
            // Hands the chosen category to the parent, then closes the dialog
            data?.let {
                // A parent that does not implement the listener receives nothing, but the dialog
                // still closes; a bundle without "category" fails on the !!.
                if (parentFragment is CategorySelectListener) {
                    (parentFragment as CategorySelectListener).onCategorySelected(
                        data.getParcelable(
                            "category"
                        )!!
                    )
                }
            }
            dismissListener()
            dismiss()
        }
    }

    override val router: IziRouter
        get() = cicerone.router as IziRouter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cicerone.navigatorHolder.setNavigator(navigator)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager already holds the restored stack, so this check
        // keeps the start screen from being set twice.
        if (childFragmentManager.fragments.isEmpty()) {
            val screen = HomeScreens.Categories(
                initCategoryId = initId,
                categoryConfig = config.copy(
                    returnValue = true,
                )
            )
            router.set(screen)
        }
    }

    override fun onBackPressed() {
        val fragment = childFragmentManager.fragments
            .firstOrNull { it.isVisible }
        // Exits when no child is visible, when the child is not a BackButtonListener, or when it
        // returns false.
        if (fragment == null
            || (fragment !is BackButtonListener)
            || !fragment.onBackPressed()
        ) {
            router.exit()
        }
    }
}
