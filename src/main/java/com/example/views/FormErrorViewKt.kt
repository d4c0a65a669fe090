/*
 * Lets layouts set a FormErrorView's error, null included, through errorText.
 */
@file:JvmName("FormErrorViewKt")

package com.example.views

import androidx.databinding.BindingAdapter

@BindingAdapter("errorText")
fun setErrorText(view: FormErrorView, error: String?) = view.setError(error)
