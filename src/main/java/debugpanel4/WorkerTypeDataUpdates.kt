package debugpanel4

/** The store's updates of the overrides by worker tag (SetInitializedLambda, UpdateWorkerIntervalLambda, RemoveWorkerIntervalLambda). */
suspend fun WorkerTypeData.setInitialized(workerType: String): WorkerTypeData =
    SetInitializedLambda(workerType)(this)

suspend fun WorkerTypeData.update(workerType: String, delayMinutes: Long, intervalMinutes: Long): WorkerTypeData =
    UpdateWorkerIntervalLambda(workerType, intervalMinutes, delayMinutes)(this)

suspend fun WorkerTypeData.remove(workerType: String): WorkerTypeData =
    RemoveWorkerIntervalLambda(workerType)(this)
