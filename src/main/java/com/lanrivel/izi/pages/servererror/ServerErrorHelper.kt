package com.lanrivel.izi.pages.servererror

import com.lanrivel.izi.datarepository.global.GlobalDataRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ServerErrorHelper(
    private val globalDataRepository: () -> GlobalDataRepository
) {
    /**
     * Starts false, so close emits at once unless the value is set true first.
     */
    private val _isServerError = MutableStateFlow(false)
    val isServerError: Flow<Boolean> = _isServerError

    private var checking: Boolean = false

    // Currently performs no check.
    fun checkConnection() {
    }
}

private const val RETRIES_MAX_COUNT = 3
private const val SERVER_AVAILABILITY_RETRY_DELAY = 1000L
