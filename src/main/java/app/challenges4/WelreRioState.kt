package app.challenges4

import java.time.LocalDateTime

/**
 * Default carries no data; WelreRio's startDate is a LocalDateTime with no zone.
 */
sealed class WelreRioState {
    data object Default : WelreRioState()
    data class WelreRio(
        val canBeStarted: Boolean,
        val startDate: LocalDateTime,
    ) : WelreRioState()
}
