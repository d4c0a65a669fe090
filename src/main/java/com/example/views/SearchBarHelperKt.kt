/*
 * Defines the 260 ms duration shared by search bar animations and the focus delay.
 */
@file:JvmName("SearchBarHelperKt")

package com.example.views

const val DURATION = 260L
