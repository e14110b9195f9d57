package app.result

import jg.c_2
import com.apollographql.apollo.api.Operation

/**
 * Same shape as PendingRequest; only the type tells the two apart.
 */
class ActiveRequest<D: Operation.Data>(val request: c_2<D>):
    EmptyOutcome
