package reminders

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Saves the workout reminders in place of the stored ones; an empty map clears them.
 */
internal class SaveRemindersUseCase(
    private val repository: RemindersRepository,
) {
    suspend operator fun invoke(reminders: Map<DayOfWeek, LocalTime>) {
        repository.resolve(reminders)
    }
}
