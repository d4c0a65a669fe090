package com.example.global

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 5

    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Store a member reference to the layout manager
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    private var mDirection: LoadOnScrollDirection? = null

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = mLayoutManager
        // Throws if no layout manager was set; every constructor sets one.
        val totalItemCount = layoutManager!!.itemCount
        val lastVisibleItem: Int
        val firstVisibleItem: Int
        // LinearLayoutManager is tested before GridLayoutManager, and a grid is also a linear
        // manager, so the grid branch is never reached.
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                val firstVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
                firstVisibleItem = getFirstVisibleItem(firstVisibleItemPositions)
            }
            is LinearLayoutManager -> {
                lastVisibleItem =
                    (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                firstVisibleItem =
                    (mLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
            is GridLayoutManager -> {
                lastVisibleItem =
                    (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
                firstVisibleItem =
                    (mLayoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            }
            else -> {
                // Unknown layout managers report 0 for both, so TOP mode keeps asking for more and
                // BOTTOM loads once the total is under the threshold.
                lastVisibleItem = 0
                firstVisibleItem = 0
            }
        }
        when (mDirection) {
            LoadOnScrollDirection.BOTTOM -> {
                // If the item count shrank, the data was replaced; start over from the first page.
                if (totalItemCount < previousTotalItemCount) {
                    // Data was replaced by something smaller; an empty list re-enters the loading
                    // state until items arrive.
                    currentPage = startingPageIndex
                    previousTotalItemCount = totalItemCount
                    if (totalItemCount == 0) {
                        loading = true
                    }
                }
                // If it’s still loading, we check to see if the dataset count has
                // changed, if so we conclude it has finished loading and update the current page
                // number and total item count.
                if (loading && totalItemCount > previousTotalItemCount) {
                    loading = false
                    previousTotalItemCount = totalItemCount
                }
                // If it isn’t currently loading, we check to see if we have breached
                // the visibleThreshold and need to reload more data.
                // If we do need to reload some more data, we execute onLoadMore to fetch the data.
                if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
                    currentPage++
                    onLoadMore(currentPage, totalItemCount)
                    loading = true
                }
            }
            LoadOnScrollDirection.TOP -> {
                // Same reset as the bottom case, since a shrink means the list was replaced.
                if (totalItemCount < previousTotalItemCount) {
                    currentPage = startingPageIndex
                    previousTotalItemCount = totalItemCount
                    if (totalItemCount == 0) {
                        loading = true
                    }
                }
                // If it’s still loading, we check to see if the dataset count has
                // changed, if so we conclude it has finished loading and update the current page
                // number and total item count.
                if (loading && totalItemCount > previousTotalItemCount) {
                    loading = false
                    previousTotalItemCount = totalItemCount
                }
                // If it isn’t currently loading, we check to see if we have breached
                // the visibleThreshold and need to reload more data.
                // If we do need to reload some more data, we execute onLoadMore to fetch the data.
                if (!loading && firstVisibleItem < visibleThreshold) {
                    currentPage++
                    onLoadMore(currentPage, totalItemCount)
                    loading = true
                }
            }
            null -> Unit
        }
    }

    constructor(layoutManager: GridLayoutManager, direction: LoadOnScrollDirection) {
        mLayoutManager = layoutManager
        // The threshold counts rows, not items: 5 rows of a 3-span grid make 15 items.
        visibleThreshold *= layoutManager.spanCount
        mDirection = direction
    }

    constructor(layoutManager: LinearLayoutManager, direction: LoadOnScrollDirection) {
        mLayoutManager = layoutManager
        mDirection = direction
    }

    constructor(layoutManager: StaggeredGridLayoutManager, direction: LoadOnScrollDirection) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
        mDirection = direction
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /**
     * Highest position across spans; an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    /**
     * Also picks the highest first-visible position across spans, so the TOP check triggers only
     * when every span is near the top.
     */
    private fun getFirstVisibleItem(firstVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in firstVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = firstVisibleItemPositions[i]
            } else if (firstVisibleItemPositions[i] > maxSize) {
                maxSize = firstVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    /**
     * BOTTOM pages toward the end of the list, TOP toward its start.
     */
    enum class LoadOnScrollDirection {
        TOP, BOTTOM
    }

    companion object {
        // Sets the starting page index
        private val startingPageIndex = 0
    }
}
