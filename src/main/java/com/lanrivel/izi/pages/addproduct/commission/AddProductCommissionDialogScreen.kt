/*
 * Dialog screen for the navigator that builds a new AddProductCommissionDialog on each getFragment
 * call.
 */
package com.lanrivel.izi.pages.addproduct.commission

import androidx.fragment.app.DialogFragment

import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class AddProductCommissionDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment = AddProductCommissionDialog()
}
