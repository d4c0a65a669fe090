package com.example.global.datarepository.remote

import com.example.iziapiclient.models.AppVersion

/**
 * Извлекает информацию о версиях приложения из класса [AppVersion].
 */
internal object AppVersionMapper: (AppVersion) -> Pair<String, String> {
    /**
     * Первый элемент пары — последняя версия, второй — минимальная поддерживаемая.
     */
    override fun invoke(appVersion: AppVersion): Pair<String, String> =
        appVersion.androidAppLatestVersion to appVersion.androidAppMinSupportedVersion
}
