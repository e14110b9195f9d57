package app.ryw

import app.iam.fetch.RywData
import ng2.u_2

interface RywDataStore {

    suspend fun setRywData(iamJourneyId: String, key: RywKey, rywData: RywData)

    suspend fun resolveConditionsWithID(iamJourneyId: String)

    /**
     * The result comes wrapped in u_2 rather than returned directly. The wrapped RywData may be
     * null.
     */
    suspend fun getRywDataFromAwaitableCondition(
        condition: RywCondition
    ): u_2<RywData?>
}
