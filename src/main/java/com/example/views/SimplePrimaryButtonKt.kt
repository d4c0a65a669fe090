/*
 * Lets data binding's light attribute switch a SimplePrimaryButton between its light and default
 * looks.
 */
@file:JvmName("SimplePrimaryButtonKt")

package com.example.views

import androidx.databinding.BindingAdapter

@BindingAdapter("light")
fun SimplePrimaryButton.setLightB(light: Boolean) {
    if (light)
        makeLight()
    else
        removeLightTheme()
}
