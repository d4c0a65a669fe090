/*
 * Navigation screen base whose implementations must supply a BaseFragment rather than any
 * Fragment.
 */
package com.lanrivel.izi.feature_deals_api

import com.lanrivel.core_components.base.BaseFragment
import com.example.core_navigation.cicerone.AndroidXAppScreen

abstract class DealsScreen : AndroidXAppScreen() {

    abstract override fun getFragment(): BaseFragment
}
