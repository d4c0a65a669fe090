package com.lanrivel.izi.pages.servererror

import com.lanrivel.izi.datarepository.global.GlobalDataRepository

import com.example.result.Success
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ServerErrorHelper(
    private val globalDataRepository: () -> GlobalDataRepository
) {
    /**
     * Starts false, so close emits at once unless the value is set true first.
     */
    private val _isServerError = MutableStateFlow(false)
    val isServerError: Flow<Boolean> = _isServerError

    private var checking: Boolean = false

    /**
     * Asks the server whether it is available, up to three times a second apart, and reports the
     * outcome; a check already running is not started twice.
     */
    fun checkConnection() {
        if (checking) return
        checking = true
        GlobalScope.launch {
            var available = false
            for (attempt in 1..RETRIES_MAX_COUNT) {
                available = globalDataRepository().isServerAvailable() is Success<*>
                if (available || attempt == RETRIES_MAX_COUNT) break
                delay(SERVER_AVAILABILITY_RETRY_DELAY)
            }
            _isServerError.value = !available
            checking = false
        }
    }
}

private const val RETRIES_MAX_COUNT = 3
private const val SERVER_AVAILABILITY_RETRY_DELAY = 1000L
