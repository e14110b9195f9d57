/*
 * Declares Retrofit GET endpoints for the challenge service. Each is a suspend call whose decoded
 * body is declared nullable. Three of them take an id that Retrofit URL-encodes into the {id}
 * segment, so an id such as a/b is sent as a%2Fb.
 */
package app.challenge.api

import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeLaunchWrapperResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeWrapperResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengesListWrapperResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ProgressWrapperResponseModel
import retrofit2.http.GET
import retrofit2.http.Path

internal interface ChallengeApi {
    /**
     * Paths that start with a slash resolve from the host root, so any path in the base URL, such
     * as /gateway/, is dropped.
     */
    @GET("/api/challenge/v1/challenges/my")
    suspend fun fetchMyChallenges(): ChallengesListWrapperResponseModel?

    @GET("/api/challenge/v1/launches/{id}/progress")
    suspend fun fetchLaunchProgress(@Path("id") id: String): ProgressWrapperResponseModel?

    @GET("/api/challenge/v1/launches/{id}")
    suspend fun fetchLaunch(@Path("id") id: String): ChallengeLaunchWrapperResponseModel?

    @GET("/api/challenge/v1/challenges/{id}")
    suspend fun fetchChallenge(@Path("id") id: String) : ChallengeWrapperResponseModel?
}
