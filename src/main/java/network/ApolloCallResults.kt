package network

import app.network.ApolloResultUnwrapper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import usecase.Result

/**
 * Runs the call and unwraps its response with ApolloResultUnwrapper.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.unwrapResult(): Result<D> =
    ApolloResultUnwrapper.unwrapResult(this)
