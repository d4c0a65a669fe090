/*
 * Wraps the two category fragments as navigation screens, so that a router can open either the
 * root list or a nested level.
 */
package com.lanrivel.izi.pages.categories.navigation

import androidx.fragment.app.Fragment

import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.nested.presentation.ui.CategoryFragment
import com.lanrivel.izi.pages.categories.root.presentation.ui.RootCategoryFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class CategoriesScreens {

    class RootCategories(config: CategoryConfig) :
        AndroidXAppScreen() {
        override fun getFragment(): Fragment = fragment
        /**
         * The fragment is built once, when the screen object is constructed, so every getFragment
         * call on one screen returns the same instance.
         */
        private val fragment: Fragment =
            RootCategoryFragment.getNewInstance(config)
    }

    class NestedCategories(parentId: Int, config: CategoryConfig) :
        AndroidXAppScreen() {
        override fun getFragment(): Fragment = fragment
        private val fragment: Fragment =
            CategoryFragment.getNewInstance(parentId, config)
    }
}
