/*
 * Same shape as ActiveRequest, but a type check tells the two apart.
 */
package app.result

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class PendingRequest<D: Operation.Data>(val request: ApolloRequest<D>):
    EmptyOutcome
