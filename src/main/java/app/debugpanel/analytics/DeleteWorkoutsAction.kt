package app.debugpanel.analytics

import androidx.sqlite.SQLiteConnection

// Shared action class: variant 0 maps an event to its id, any other variant clears the workouts table.
class DeleteWorkoutsAction(private val variant: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any):Any {
        return when(variant) {
            // Throws ClassCastException unless p1 is an AnalyticsEventUiState.
            0-> (p1 as AnalyticsEventUiState).eventId

            else->{
                val _connection = p1 as SQLiteConnection
                val _stmt = _connection.prepare("DELETE FROM FitnessWorkouts")
                try {
                    // A single step runs the delete, which yields no rows.
                    _stmt.step()

                } finally {
                    // Closed even when step throws.
                    _stmt.close()
                }
                Unit
            }
        }

    }
}
