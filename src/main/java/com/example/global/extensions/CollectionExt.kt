/*
 * Small collection helpers: merging maps, checking membership through a selector, inserting into a
 * sequence and reading a null map as empty.
 */
package com.example.global.extensions

fun <K, V> MutableMap<K, V>.addAll(other: Map<K, V>) = putAll(other)

/**
 * Whether any of the items, through selector, is in this array.
 */
fun <T, R> Array<T>.containsAny(items: Collection<R>, selector: (R) -> T): Boolean = items.any { selector(it) in this }

/**
 * The sequence with item put right after the first element that matches; unchanged when none does.
 */
fun <T> Sequence<T>.insertAfterFirst(predicate: (T) -> Boolean, item: T): Sequence<T> {
    // Reads the whole sequence eagerly; [a, b, c] with a predicate matching b and item x gives [a,
    // b, x, c].
    val list = toList()
    val index = list.indexOfFirst(predicate)
    return if (index == -1) list.asSequence() else list.toMutableList().apply { add(index + 1, item) }.asSequence()
}

fun <K, V> Map<K, V>?.orEmpty(): Map<K, V> = this ?: emptyMap()
