/*
 * Declares a component that runs an Apollo request and emits its responses as a Flow, plus a
 * dispose method.
 */
package app.http

import com.apollographql.apollo.api.ApolloRequest as ApiRequest
import com.apollographql.apollo.api.ApolloResponse as ApiResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

interface Requester {
    fun <D : Operation.Data> fetch(query: ApiRequest<D>): Flow<ApiResponse<D>>
    fun dispose()
}
