package reminders.mapper

/**
 * The reminders repository's mapper between stored reminder rows and weekday times. The repository
 * builds its rows itself, so this holds no members.
 */
class WorkoutReminderMapper
