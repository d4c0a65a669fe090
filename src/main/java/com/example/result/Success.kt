/*
 * Holds a result's value; out T makes a Success<Int> usable as a Success<Number>.
 */
package com.example.result

class Success<out T>(val value: T) : Result<T>()
