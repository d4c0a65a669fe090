/*
 * Reads the latest and minimum version pair from the repository and hands it, with this build's
 * VERSION_CODE, to AppVersionChecker. The checker shows its prompt through the given
 * FragmentManager.
 */
package com.lanrivel.izi.pages.main.presentation

import androidx.fragment.app.FragmentManager
import com.lanrivel.appversionchecker.AppVersion
import com.lanrivel.appversionchecker.AppVersionChecker
import com.lanrivel.izi.BuildConfig
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.example.result.ifSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the server for the latest and the minimum supported app versions and, when this build is
 * older, shows the update prompt (forced below the minimum).
 */
class CheckVersionUseCase {

    suspend fun checkVersion(globalDataRepository: GlobalDataRepository, fm: FragmentManager) {
        globalDataRepository.getAppVersion().ifSuccess { versions ->
            val (latest, min) = versions ?: return@ifSuccess
            val appVersion = AppVersion(latest, min.orEmpty(), BuildConfig.VERSION_CODE)
            // The checker works with fragments, so it is switched to the main thread, whatever
            // thread the caller is on.
            withContext(Dispatchers.Main) {
                AppVersionChecker().check(fm, appVersion) {}
            }
        }
    }
}
