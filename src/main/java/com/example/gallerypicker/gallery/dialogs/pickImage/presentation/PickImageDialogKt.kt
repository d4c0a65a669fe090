/*
 * Declares a RecyclerView data-binding adapter for photoContainerBig whose body leaves the view
 * unchanged.
 */
@file:JvmName("PickImageDialogKt")

package com.example.gallerypicker.gallery.dialogs.pickImage.presentation

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("photoContainerBig")
fun RecyclerView.setPhotoContainerBig(big: Boolean) {

}
