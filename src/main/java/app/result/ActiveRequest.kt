package app.result

import jg.c_2
import jg.h0_2

/**
 * Same shape as PendingRequest; only the type tells the two apart.
 */
class ActiveRequest<D: h0_2.a_2>(val request: c_2<D>):
    EmptyOutcome
