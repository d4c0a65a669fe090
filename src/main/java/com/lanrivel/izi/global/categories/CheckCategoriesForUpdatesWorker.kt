/*
 * A WorkManager coroutine task whose outcome depends only on whether the repository's check
 * returned Success. Any other result asks WorkManager to run it again under its backoff policy.
 */
package com.lanrivel.izi.global.categories

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.example.result.Success
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Brings the stored category tree up to the server's version; retried later when the server can't
 * be reached.
 */
class CheckCategoriesForUpdatesWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Injected lazily through Koin, since WorkManager builds the worker from only the context and
     * params.
     */
    private val categoriesDataRepository: CategoriesDataRepository by inject()

    override suspend fun doWork(): Result =
        if (categoriesDataRepository.checkForUpdates() is Success) Result.success() else Result.retry()
}
