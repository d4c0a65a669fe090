package com.lanrivel.core_pagination

/**
 * What the row after the last item of a paged list shows.
 */
enum class ListEndingState {
    NOTHING,
    LOADING,
    RETRY,
    ERROR,
    END,
    EMPTY
}
