/*
 * Schedules a worker to run once; WorkManager holds it back until a network connection exists.
 */
package com.example.global.extensions

import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Runs the worker once, as soon as the device has a network connection.
 */
fun WorkManager.enqueueOneTimeWithNetwork(worker: Class<out ListenableWorker>) {
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    // No unique name is used, so each call enqueues another run.
    enqueue(OneTimeWorkRequest.Builder(worker).setConstraints(constraints).build())
}
