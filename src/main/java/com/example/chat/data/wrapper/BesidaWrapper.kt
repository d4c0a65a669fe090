package com.example.chat.data.wrapper

/**
 * Delay in milliseconds between retries.
 */
private const val RETRY_DELAY = 500L

private const val TYPING_DEBOUNCE_IN_MILLIS = 3_000L
