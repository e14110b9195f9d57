package app.jalderen.viewmodel

import actions.ActionFlow
import kotlin.coroutines.Continuation

/**
 * Loaded carries four suspend actions; Function1 over Continuation<Unit> is how a suspend () ->
 * Unit is typed.
 */
sealed interface DataProcessingState {
    object Empty : DataProcessingState
    data class Loaded(
        val back: ActionFlow<Function1<Continuation<Unit>, Any?>>,
        val viewed: ActionFlow<Function1<Continuation<Unit>, Any?>>,
        val policy: ActionFlow<Function1<Continuation<Unit>, Any?>>,
        val agreed: ActionFlow<Function1<Continuation<Unit>, Any?>>,
    ) : DataProcessingState
}
