/*
 * Lets a fragment get a FragmentViewBindingDelegate for binding type T by passing T's class and
 * the fragment itself.
 */
package com.lanrivel.core_components.delegates

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(
        T::class.java,
        this
    )

private fun <T> Any?.cast(): T = this as T
