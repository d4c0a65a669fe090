/*
 * Dialog screen that gives the router a new ProfileDeleteDialog on each request.
 */
package com.lanrivel.izi.pages.profile.delete.presentation

import androidx.fragment.app.DialogFragment
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

class ProfileDeleteDialogScreen : AndroidXAppDialogScreen() {
    override fun getFragment(): DialogFragment {
        return ProfileDeleteDialog()
    }

}
