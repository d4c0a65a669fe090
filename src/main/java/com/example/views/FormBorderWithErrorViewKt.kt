/*
 * Lets layouts set errorText and onClick on FormBorderWithErrorView through data binding. A null
 * lambda clears the field's click listener.
 */
@file:JvmName("FormBorderWithErrorViewKt")

package com.example.views

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("errorText")
fun setErrorText(view: FormBorderWithErrorView, error: String?) = view.setError(error)

@BindingAdapter("onClick")
fun onClick(view: FormBorderWithErrorView, listener: (() -> Unit)?) =
    view.setOnFieldClickListener(listener?.let { click -> View.OnClickListener { click() } })
