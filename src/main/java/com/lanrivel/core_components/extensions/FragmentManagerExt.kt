package com.lanrivel.core_components.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The screen the manager shows now: its last added fragment that is not hidden, dialogs aside.
 */
val FragmentManager.currentFragment: Fragment?
    get() = fragments.lastOrNull { it.isAdded && !it.isHidden && it !is DialogFragment }
