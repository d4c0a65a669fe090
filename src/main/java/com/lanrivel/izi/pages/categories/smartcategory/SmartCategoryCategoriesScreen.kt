/*
 * Wraps a SmartCategoryCategoriesData as a navigation dialog screen. Each getFragment call builds
 * a new SmartCategoryCategoriesDialog through newInstance, passing the data object the screen
 * holds.
 */
package com.lanrivel.izi.pages.categories.smartcategory

import androidx.fragment.app.DialogFragment

import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCategoryCategoriesData
import com.lanrivel.izi.pages.categories.smartcategory.presentation.ui.SmartCategoryCategoriesDialog
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class SmartCategoryCategoriesScreen(private val data: SmartCategoryCategoriesData) :
    AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment {
        return SmartCategoryCategoriesDialog.newInstance(data)
    }
}
