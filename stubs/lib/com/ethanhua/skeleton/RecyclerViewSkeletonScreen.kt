// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry here serves: only the members this app calls.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * While shown, the list holds `count` rows of the skeleton layout; hide() puts the real adapter
 * back (the one given to the builder, else the one the list had).
 */
class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    @LayoutRes layoutRes: Int,
    count: Int,
) {
    private val skeletonAdapter = SkeletonAdapter(layoutRes, count)
    private var shown = false

    fun show() {
        recyclerView.adapter = skeletonAdapter
        shown = true
    }

    fun hide() {
        if (!shown) return
        shown = false
        recyclerView.adapter = actualAdapter
    }

    class Builder(private val recyclerView: RecyclerView) {
        private var adapter: RecyclerView.Adapter<*>? = null
        private var layoutRes = 0
        private var count = 10

        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { this.adapter = adapter }

        fun load(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun count(count: Int) = apply { this.count = count }

        fun show(): RecyclerViewSkeletonScreen =
            RecyclerViewSkeletonScreen(recyclerView, adapter ?: recyclerView.adapter, layoutRes, count).also { it.show() }
    }

    private class SkeletonAdapter(@LayoutRes private val layoutRes: Int, private val count: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each row is the layout as inflated, with no shimmer, unlike the library, which by
         * default wraps every skeleton row in a shimmering layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                if (layoutRes != 0) LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) else View(parent.context)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount(): Int = count
    }
}
