/*
 * Data-binding adapter that lets layouts set an ImageView's drawable from a resource id through
 * iconResId.
 */
package com.example.chat.views

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("iconResId")
fun ImageView.setIconResId(iconResId: Int) {
    setImageResource(iconResId)
}

@BindingAdapter("dialogSelected")
fun View.dialogSelected(selected: Boolean) {
}
