package com.jalvivo.obvibex.common.injection.utils

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Creates one kind of worker with the dependencies it was given, from the application context and
 * the parameters of the work being run.
 */
interface WorkerFactory {

    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
