/*
 * Lets data binding layouts set Carousel.animate through an "animate" attribute.
 */
@file:JvmName("CarouselKt")

package com.example.views.carousel

import androidx.databinding.BindingAdapter

@BindingAdapter("animate")
fun Carousel.setAnimate(animate: Boolean) {
    this.animate = animate
}
