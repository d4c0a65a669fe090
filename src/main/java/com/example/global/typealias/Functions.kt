/*
 * Shorthand name for a function with no arguments that returns Unit.
 */
package com.example.global.`typealias`

typealias VoidFunction = () -> Unit
