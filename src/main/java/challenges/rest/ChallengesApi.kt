/*
 * Retrofit suspend endpoints for challenges. They fetch the catalog, fetch the user's challenge
 * progress, post a day-by-day progress list for one progress record, and start several challenges
 * by id in one request. Each call returns the parsed response body.
 */
package challenges.rest

import com.jalvivo.obvibex.datachallengesnew.rest.models.ChallengesContentModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressDayModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.ProgressModel
import com.jalvivo.obvibex.datachallengesnew.rest.models.StartChallengeModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ChallengesApi {

    @GET("/v3/challenges")
    suspend fun getChallenges(): ChallengesContentModel

    @GET("/v3/user-challenges")
    suspend fun getUserChallenges(): List<ProgressModel>

    /**
     * The progress record id is put into the path as given, without URL encoding.
     */
    @POST("/v3/user-challenges/{id}/progress")
    suspend fun saveProgress(
        @Path("id", encoded = true) progressId: Int,
        @Body progress: List<ProgressDayModel>,
    ): ProgressModel

    @POST("/v3/user-challenges-multiple")
    suspend fun startChallenges(@Body ids: List<Int>): List<StartChallengeModel>
}
