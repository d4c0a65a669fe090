/*
 * Wraps a search fragment as a navigation screen; the fragment is built once in the constructor,
 * so every getFragment call returns that same instance.
 */
package com.lanrivel.feature_search_impl

import androidx.fragment.app.Fragment

import com.lanrivel.feature_search_impl.presentation.ui.SearchFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

class SearchScreen(
    fromCatalog: Boolean = false,
    searchTerm: String = "",
) : AndroidXAppScreen() {
    private val fragment: Fragment = SearchFragment.getInstance(fromCatalog, searchTerm)

    override fun getFragment(): Fragment = fragment
}
