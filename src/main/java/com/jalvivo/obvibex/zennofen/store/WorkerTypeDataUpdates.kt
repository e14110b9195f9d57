package com.jalvivo.obvibex.zennofen.store

import debugpanel4.RemoveWorkerIntervalLambda
import debugpanel4.SetInitializedLambda
import debugpanel4.UpdateWorkerIntervalLambda
import debugpanel4.WorkerTypeData

/** The stored overrides' updates, as the data store's update blocks (debugpanel4's lambdas) make them. */
internal suspend fun WorkerTypeData.setInitialized(workerType: String): WorkerTypeData = SetInitializedLambda(workerType)(this)

internal suspend fun WorkerTypeData.update(workerType: String, delayMinutes: Long, intervalMinutes: Long): WorkerTypeData =
    UpdateWorkerIntervalLambda(workerType, intervalMinutes, delayMinutes)(this)

internal suspend fun WorkerTypeData.remove(workerType: String): WorkerTypeData = RemoveWorkerIntervalLambda(workerType)(this)
