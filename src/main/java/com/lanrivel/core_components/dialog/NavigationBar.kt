package com.lanrivel.core_components.dialog

import android.graphics.Color
import androidx.fragment.app.DialogFragment

/**
 * Lets the dialog draw under a transparent navigation bar.
 */
fun makeTransparentNavigationBar(dialogFragment: DialogFragment) {
    dialogFragment.dialog?.window?.navigationBarColor = Color.TRANSPARENT
}
