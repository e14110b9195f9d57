package app.result

import jg.c_2
import jg.h0_2

/**
 * Wraps a request as an id-less outcome; same shape as ActiveRequest.
 */
class PendingRequest<D: h0_2.a_2>(val request: c_2<D>):
    EmptyOutcome
