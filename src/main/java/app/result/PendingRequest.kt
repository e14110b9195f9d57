package app.result

import jg.c_2
import com.apollographql.apollo.api.Operation

/**
 * Wraps a request as an id-less outcome; same shape as ActiveRequest.
 */
class PendingRequest<D: Operation.Data>(val request: c_2<D>):
    EmptyOutcome
