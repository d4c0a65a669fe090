/*
 * Reports the signed-in user's last visit through the global data repository at most once per
 * minute, keeping the time of the previous report in memory on this instance.
 */
package com.lanrivel.izi.global.online

import com.lanrivel.core_components.interfaces.BaseUpdateLastVisitUseCase
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.isBlank
import com.lanrivel.izi.datarepository.global.GlobalDataRepository

private const val DELAY_TO_UPDATE_LAST_VISIT = 60_000

class UpdateLastVisitUseCase(
        private val globalDataRepository: GlobalDataRepository,
        private val userDataRepository: AuthUserDataRepository
) : BaseUpdateLastVisitUseCase {

    /**
     * Starts at zero, so the first call with a non-blank user always passes the delay check.
     */
    private var lastUpdateTime = 0L

    override suspend fun invoke() {
        if (!userDataRepository.user.isBlank()) {
            val timeSinceLastUpdate = System.currentTimeMillis() - lastUpdateTime

            if (timeSinceLastUpdate >= DELAY_TO_UPDATE_LAST_VISIT) {
                // Stamped before the suspending update, so a call that throws still blocks retries
                // for the next 60 seconds.
                lastUpdateTime = System.currentTimeMillis()
                globalDataRepository.updateLastVisit()
            }
        }
    }
}
