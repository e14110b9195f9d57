package app.calories2

import app.domain.model.TimeProvider
import com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase

/**
 * Holds the database and time source together so both can be passed around as one value.
 */
class CalorieTrackerRepositoryContext(
    val db: CalorieTrackerDatabase,
    val timeProvider: TimeProvider,
) {
    /** The repository reads the database under this name. */
    val database: CalorieTrackerDatabase get() = db
}
