package fitness.mapper

import app.locale.formatting.LocaleInfo
import dagger.internal.Provider

/**
 * Provides the exercise's remaining time formatter (ExerciseDurationFormatter) over the user's locale. Built with the
 * switch id of its single binding (0), as its caller passes it; any other id is a wiring fault.
 */
class LocaleMapper(
    private val localeProvider: Provider<LocaleInfo>,
    private val id: Int,
) : Provider<ExerciseDurationFormatter> {

    override fun get(): ExerciseDurationFormatter = when (id) {
        0 -> ExerciseDurationFormatter(localeProvider.get())
        else -> throw AssertionError(id)
    }
}
