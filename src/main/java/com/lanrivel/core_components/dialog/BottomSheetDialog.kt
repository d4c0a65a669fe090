package com.lanrivel.core_components.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog as MaterialBottomSheetDialog

/**
 * The dialog the app's bottom sheets are shown in.
 */
open class BottomSheetDialog(context: Context, theme: Int) : MaterialBottomSheetDialog(context, theme)
