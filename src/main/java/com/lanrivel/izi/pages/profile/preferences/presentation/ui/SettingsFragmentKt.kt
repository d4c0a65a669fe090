/*
 * Declares one private file-level constant, compiled into the class named SettingsFragmentKt.
 */
@file:JvmName("SettingsFragmentKt")

package com.lanrivel.izi.pages.profile.preferences.presentation.ui

private const val GIT_BRANCH_SYMBOLS = 8
