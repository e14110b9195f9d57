/*
 * Retrofit interface for the AI companion session endpoints, to list, create and reset sessions;
 * as suspend functions, failed calls surface as exceptions in the calling coroutine.
 */
package ixleren

import com.jalvivo.obvibex.dataaicompanion.rest.models.CreateSessionRequestModel
import com.jalvivo.obvibex.dataaicompanion.rest.models.GetSessionsResponseModel
import com.jalvivo.obvibex.dataaicompanion.rest.models.SessionResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SessionApi {

    @GET(value = "/api/stream-chat/v1/ai-companion/sessions")
    suspend fun getSessions(): GetSessionsResponseModel

    @POST(value = "/api/stream-chat/v1/ai-companion/sessions")
    suspend fun createSession(@Body request: CreateSessionRequestModel): SessionResponseModel

    /**
     * The sessionId fills the path segment before the colon-suffixed reset verb, and the Unit
     * return means any response body is discarded.
     */
    @POST(value = "/api/stream-chat/v1/ai-companion/sessions/{sessionId}:reset")
    suspend fun resetSession(@Path("sessionId") sessionId: String)
}
