package com.lanrivel.core_ui_ext

import android.view.View

/*
 * Extensions of this package (ViewExt's properties and others) called as plain functions of their
 * receiver, as some callers write them.
 */

fun getDp(value: Number): Float = value.dp

fun getWrapContentHeight(view: View): Int = view.wrapContentHeight

fun <T : Any> cycle(list: List<T>): Sequence<T> = list.cycle()

fun set(viewPager: androidx.viewpager.widget.ViewPager, scroller: android.widget.Scroller) = viewPager.set(scroller)
