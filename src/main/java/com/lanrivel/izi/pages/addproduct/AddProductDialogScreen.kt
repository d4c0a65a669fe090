/*
 * Navigation screen whose fragment is whatever AddProductDialog.getInstance returns each time the
 * navigator asks for it.
 */
package com.lanrivel.izi.pages.addproduct

import androidx.fragment.app.Fragment

import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog
import com.example.core_navigation.cicerone.AndroidXAppScreen

class AddProductDialogScreen : AndroidXAppScreen() {
    override fun getFragment(): Fragment = AddProductDialog.getInstance()
}
