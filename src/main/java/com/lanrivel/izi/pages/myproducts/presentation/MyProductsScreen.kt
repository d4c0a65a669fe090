/*
 * A navigation screen for "My products". It opens on ACTIVE unless another ProductTab is passed,
 * and hands that tab to MyProductsFragment.newInstance.
 */
package com.lanrivel.izi.pages.myproducts.presentation

import androidx.fragment.app.Fragment
import com.lanrivel.izi.pages.myproducts.presentation.ui.MyProductsFragment
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.example.core_navigation.cicerone.AndroidXAppScreen

/**
 * "My products" with the given tab open.
 */
class MyProductsScreen(private val productTab: ProductTab = ProductTab.ACTIVE) : AndroidXAppScreen() {
    override fun getFragment(): Fragment = MyProductsFragment.newInstance(productTab)
}
