/*
 * One function object whose behaviour is picked by an integer kind. Kind 0 marks a semantics node.
 * Kind 1 checks whether the workout shown on the current screen no longer matches the loaded
 * state. Any other kind reports whether the connection has left its initial state.
 */
package app.calendar

import app.chat.factory.GlobalState
import app.navigation.DestinationType
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState
import connectivity.ConnectionState2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.collections.WorkoutSelectionState2

class CalendarLambda(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p0 to the type it needs, so passing the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?): Any {
        return when (kind) {
            0 -> {
                p0 as SemanticsPropertyReceiver
                // Sets the receiver's contentDescription to "ACTIVE", then returns Unit.
                p0.contentDescription = "ACTIVE"
                Unit
            }

            1 -> {
                p0 as GlobalState
                // Kind 1 returns false unless the current destination is CaltaTix with params. If
                // it is, the result is true when no workout is loaded, when the loaded id differs
                // from the params' workoutId (for example 7 versus 9), or when the preview source
                // differs from the entry found under the params' sourceTimestamp.
                val trainingState = p0.trainingsState
                val previewState = trainingState.caltaTixState
                val previewWorkoutId = (previewState.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState)?.workoutId
                val currentDest = (p0.navigationState as? NavigationState.Active)?.currentNavDestination?.type
                val previewArg = (currentDest as? DestinationType.CaltaTix)
                    ?.caltaTixParams
                val isWorkoutExpired = previewArg != null && (
                        previewWorkoutId == null
                                || previewArg.workoutId != previewWorkoutId
                                || previewState.source != previewState.caltaTixSources[previewArg.sourceTimestamp]
                        )
                isWorkoutExpired
            }

            else -> (p0 as GlobalState).connectionState !is ConnectionState2.Initial
        }
    }
}
