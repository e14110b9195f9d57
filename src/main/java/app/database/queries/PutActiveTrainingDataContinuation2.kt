/*
 * Holds a SyncRepository and an ActiveTrainingData. When putActiveTrainingData is called, it
 * passes both to SyncRunner.syncAccount and suspends until that call finishes.
 */
package app.database.queries

import app.training.data.ActiveTrainingData

class PutActiveTrainingDataContinuation2(
    private val dao: SyncRepository,
    private val activeTrainingData: ActiveTrainingData
) {
    suspend fun putActiveTrainingData(): Unit {
        SyncRunner.syncAccount(dao, activeTrainingData)
    }
}
