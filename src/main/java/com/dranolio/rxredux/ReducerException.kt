/*
 * Wraps a reducer failure, quoting the state and the untyped action in its message.
 */
package com.dranolio.rxredux

class ReducerException(state: Any, action: Any, e: Throwable) :
    RuntimeException("Exception was thrown by reducer, state = '$state', action = '$action'", e)
