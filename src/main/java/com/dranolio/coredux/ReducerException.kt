/*
 * Wraps a reducer failure, quoting the state and action in its message.
 */
package com.dranolio.coredux

import redux.ReduxAction

class ReducerException(state: Any, action: ReduxAction, cause: Throwable) :
    RuntimeException("Exception was thrown by reducer, state = '$state', action = '$action'", cause)
