package debugpanel.api

import retrofit2.Response
import retrofit2.http.GET

/**
 * The internal resource whose reachability turns debug mode on: only whether the request
 * succeeds is read.
 */
interface RestApi {
    @GET("internal/resource")
    suspend fun fetchResource(): Response<Unit>
}
