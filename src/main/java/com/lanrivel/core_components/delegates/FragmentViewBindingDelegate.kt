/*
 * getValue caches one binding per view. It calls bind through reflection and then registers a
 * view-lifecycle observer that clears the cache, so the next view gets a fresh binding.
 */
package com.lanrivel.core_components.delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's view binding, made by the binding class's static bind(View) from the fragment's
 * view on first use and dropped when that view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Throws, as requireView below does, when the fragment has no view.
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as T
        // When the view is already destroyed, the binding is returned but not cached, because no
        // onDestroy will come to clear it.
        if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) return bound
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = bound
        return bound
    }
}
