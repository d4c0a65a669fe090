package com.example.result

/**
 * A result that came out well, holding its value.
 */
class Success<out T>(val value: T) : Result<T>()
