package app.ryw

import app.iam.fetch.RywData
import kotlinx.coroutines.CompletableDeferred

interface RywDataStore {

    suspend fun setRywData(iamJourneyId: String, key: RywKey, rywData: RywData)

    suspend fun resolveConditionsWithID(iamJourneyId: String)

    /**
     * The result comes wrapped in CompletableDeferred rather than returned directly. The wrapped RywData may be
     * null.
     */
    suspend fun getRywDataFromAwaitableCondition(
        condition: RywCondition
    ): CompletableDeferred<RywData?>
}
