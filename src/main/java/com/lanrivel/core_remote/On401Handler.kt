package com.lanrivel.core_remote

/**
 * Called when the backend refuses a request because the user's token is missing or no longer valid.
 */
interface On401Handler {
    operator fun invoke()
}
