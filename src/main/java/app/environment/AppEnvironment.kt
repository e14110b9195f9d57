/*
 * Holds the app Context and EnvironmentProvider, and schedules one-time WorkManager jobs as named
 * unique work.
 */
package app.environment

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import android.content.Context
import environment.EnvironmentProvider

class AppEnvironment(val context: Context, val environmentProvider: EnvironmentProvider) {

    /** Enqueues the work built by [workRequestBuilder] as unique work named [workName]. */
    fun enqueueWorker(workRequestBuilder: OneTimeWorkRequest.Builder, workPolicy: ExistingWorkPolicy, workName: String) {
        // build() runs on each call, so every call makes a new request; if unique work named
        // workName already exists, workPolicy (for example KEEP or REPLACE) decides the outcome.
        WorkManager.getInstance(context).enqueueUniqueWork(workName, workPolicy, workRequestBuilder.build())
    }
}
