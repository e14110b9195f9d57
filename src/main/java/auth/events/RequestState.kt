package auth.events

/**
 * A request's progress as the registration screen reads it (written from that caller): [Pending] before it starts,
 * [Loading] while it runs, [Idle] otherwise.
 */
sealed interface RequestState {
    data object Idle : RequestState
    data object Pending : RequestState
    data object Loading : RequestState
}
