/*
 * Holds the view type that PagedWithExtraRow reports for its trailing row.
 */
@file:JvmName("PagedWithExtraRowKt")

package com.lanrivel.izi.cu.adapter

const val EXTRA_ROW_TYPE = -13
