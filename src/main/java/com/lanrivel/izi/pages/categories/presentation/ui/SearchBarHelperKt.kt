/*
 * Shared animation duration, in milliseconds, for the search bar.
 */
@file:JvmName("SearchBarHelperKt")

package com.lanrivel.izi.pages.categories.presentation.ui

const val DURATION = 260L
