package coachinfo

/**
 * A coach change's outcome as the coach info screen shows it (written from its reader, CoachChangeSheet): the
 * submitted request's message or the error.
 */
sealed interface ViewEffect {
    data object ChangeRequestSubmitted : ViewEffect
    data object Error : ViewEffect
}
