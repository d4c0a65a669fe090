/*
 * Concrete DealsScreen returning a new DealsFragment, meeting the BaseFragment return type the
 * abstract screen requires.
 */
package com.lanrivel.izi.feature_deals_impl

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.izi.feature_deals_api.DealsScreen
import com.lanrivel.izi.feature_deals_impl.presentation.ui.DealsFragment

class DealsScreenImpl : DealsScreen() {

    override fun getFragment(): BaseFragment = DealsFragment()
}
