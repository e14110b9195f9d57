/*
 * Deletes a database in the background and turns the outcome into a WorkManager Result. The
 * database name is read from the input data. AppDataManager.removeDatabase reports the removal as
 * a Boolean: true maps to success and false to failure. Any error also becomes failure, and every
 * result is logged.
 */
package com.jalvivo.obvibex.onboarding.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.jalvivo.obvibex.common.injection.utils.WorkerFactory
import com.jalvivo.obvibex.domain.core.utils.cache.AppDataManager
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import javax.inject.Provider
import timber.log.Timber

internal class DatabaseRemovalWorker(
    private val appDataManager: AppDataManager,
    context: Context,
    params: WorkerParameters,
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // The name must be supplied under db_name; if it is missing, !! throws here, before any
        // Single is built.
        val databaseName = inputData.getString(DbNameMapKey)!!

        return appDataManager
            .removeDatabase(databaseName)
            .map(RemovalResultMapper)
            .onErrorReturn(ErrorResultMapper)
            .doOnSuccess(ResultLogger)
    }

    class Factory(
        private val appDataManager: Provider<AppDataManager>,
    ) : WorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            // A fresh AppDataManager is taken from the Provider each time WorkManager asks for a
            // worker.
            return DatabaseRemovalWorker(
                appDataManager = appDataManager.get(),
                context = appContext,
                params = params
            )
        }
    }

    private companion object {

        private const val DbNameMapKey = "db_name"

        private object RemovalResultMapper : Function<Boolean, Result> {
            override fun apply(removed: Boolean): Result {
                return if (removed) Result.success() else Result.failure()
            }
        }

        private object ErrorResultMapper : Function<Throwable, Result> {
            override fun apply(t: Throwable): Result {
                return Result.failure()
            }
        }

        private object ResultLogger : Consumer<Result> {
            override fun accept(result: Result) {
                Timber.d("Database deletion work completed with a result: $result")
            }
        }
    }
}
