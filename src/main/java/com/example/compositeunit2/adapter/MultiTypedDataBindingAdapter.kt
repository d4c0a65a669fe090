package com.example.compositeunit2.adapter

/**
 * The composite-unit adapter under the name some screens import it by.
 */
typealias MultiTypedDataBindingAdapter<T> = com.lanrivel.izi.cu.adapter.MultiTypedDataBindingAdapter<T>
