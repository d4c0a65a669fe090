/*
 * Supplies the bonuses screen as a Fragment through get(), hiding which class builds it.
 */
package com.lanrivel.izi.feature_bonuses_api

import androidx.fragment.app.Fragment

interface BonusesFragmentProvider {
    fun get(): Fragment
}
