package com.example.global.extensions

fun <K, V> MutableMap<K, V>.addAll(other: Map<K, V>) = putAll(other)

/**
 * Whether any of the items, through selector, is in this array.
 */
fun <T, R> Array<T>.containsAny(items: Collection<R>, selector: (R) -> T): Boolean = items.any { selector(it) in this }

/**
 * The list with item put right after the first element that matches; unchanged when none does.
 */
fun <T> List<T>.insertAfterFirst(predicate: (T) -> Boolean, item: T): List<T> {
    val index = indexOfFirst(predicate)
    return if (index == -1) this else toMutableList().apply { add(index + 1, item) }
}

fun <K, V> Map<K, V>?.orEmpty(): Map<K, V> = this ?: emptyMap()
