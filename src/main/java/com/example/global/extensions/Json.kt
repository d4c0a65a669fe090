package com.example.global.extensions

import com.lanrivel.core_components.utils.parse as parseJson
import com.lanrivel.core_components.utils.stringify as stringifyJson

/**
 * The value as JSON.
 */
fun Any.stringify(): String = stringifyJson()

/**
 * JSON read back into plain values, as com.lanrivel.core_components.utils.parse does.
 */
fun <T> String.parse(): T = parseJson()
