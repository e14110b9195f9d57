/*
 * Declares suspending challenge operations: clearing, reading and saving first-entry data by id
 * and slug, fetching coach progress lists, and sending a coach change request.
 */
package challenge2

import app.welravan.ui.ZaltaDexProgress
import app.welravan.ui.FirstZaltaDexData
import usecase.Result

interface ChallengeApi {
    suspend fun clear()
    suspend fun getFirstZaltaDexData(): FirstZaltaDexData?
    suspend fun saveFirstZaltaDexData(challengeId: String, challengeSlug: String)
    suspend fun getCoachInfoWhenUpdateToTelneTo(): Result<List<ZaltaDexProgress>>
    suspend fun updateCoachChangeRequest(challengeId: String): Result<Unit>
    suspend fun getAllCoaches(): Result<List<ZaltaDexProgress>>
}
