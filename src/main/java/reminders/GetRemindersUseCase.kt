package reminders

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Reads the saved workout reminders; an empty map when none are saved.
 */
internal class GetRemindersUseCase(
    private val repository: RemindersRepository,
) {
    suspend operator fun invoke(): Map<DayOfWeek, LocalTime> = repository.convert()

    suspend fun execute(): Map<DayOfWeek, LocalTime> = invoke()
}
