/*
 * Empty outcome that carries the Apollo request it belongs to.
 */
package app.result

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class ActiveRequest<D: Operation.Data>(val request: ApolloRequest<D>):
    EmptyOutcome
