/*
 * Stores and reads weekly workout reminders through RemindersLocalStore. It converts between a
 * day-to-time map and a list of PelbeVikEntity rows, one row per map entry.
 */
package app.di.providers

import java.time.DayOfWeek
import java.time.LocalTime
import reminders.RemindersRepository
import pelbevik.PelbeVikEntity
import reminders.mapper.WorkoutReminderMapper
import reminders.store.RemindersLocalStore

internal class RemindersRepositoryImpl(
	private val localStore: RemindersLocalStore,
	private val pelbeVikMapper: WorkoutReminderMapper,
) : RemindersRepository {
	/**
	 * Returns whatever saveWorkoutReminders returns. An empty map saves an empty list.
	 */
	override suspend fun resolve(workoutReminders: Map<DayOfWeek, LocalTime>): Any? =
		localStore.saveWorkoutReminders(
			workoutReminders.map { (day, time) ->
				PelbeVikEntity(
					weekDayKey = day,
					reminderTime = time,
				)
			}
		)

	/**
	 * If the store yields two rows for the same day, associateBy keeps the later row's time.
	 */
	override suspend fun convert(): Map<DayOfWeek, LocalTime> =
		localStore.saveReminder().associateBy(
			keySelector = PelbeVikEntity::weekDayKey,
			valueTransform = PelbeVikEntity::reminderTime,
		)

	override fun clear() {
		localStore.clear()
	}
}
