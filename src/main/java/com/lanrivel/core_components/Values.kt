/*
 * Default currency text: a space followed by the hryvnia sign.
 */
package com.lanrivel.core_components

const val DEFAULT_CURRENCY = " \u20B4"
