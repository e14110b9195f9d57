/*
 * One function object whose expected argument depends on mode. Mode 0 takes a GlobalState and
 * returns a Boolean. Any other mode takes a SQLiteConnection, deletes every row of
 * WorkoutSettings, and returns Unit.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate

// Mode 0 checks whether a fitness workout is loaded and ongoing; any other mode clears the workout settings table.
class WorkoutSettingsHandler(
  private val mode: Int
) : (Any?) -> Any {
  override fun invoke(t: Any?): Any {
      return when (mode) {
      0 -> {
        val globalState = t as GlobalState
        with(globalState) {
          // Reads currentWorkoutState rather than the selection field the effect handlers inspect.
          val selection = trainingsState.caltaTixState.currentWorkoutState
          selection is WorkoutSelectionState2.WorkoutLoadState.Loaded
                  && selection.caltaTix is WorkoutEstimate.FitnessEstimate
                  && activeWorkoutState is WorkoutState.Ongoing.FitnessOngoing
        }
      }
      else -> {
        // Passing anything but a SQLiteConnection here throws ClassCastException before any
        // statement is prepared.
        val databaseManager = t as SQLiteConnection
        val statement = databaseManager.prepare("DELETE FROM WorkoutSettings")
        try {
          statement.step()
        } finally {
          // Closing in finally releases the prepared statement even when step throws.
          statement.close()
        }
        Unit
      }
    }
  }
}
