/*
 * Bundles three one-argument functions picked by kind: a message visibility test, a check that
 * feature flags are still in their initial state, and the start date of a workout entry.
 */
package app.chat.transform

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import app.health.entities.WorkoutHistoryEntry
import io.getstream.chat.android.models.Message

class ChannelVisibilityFilter(val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val message = o as Message
            // Top-level messages (null parentId) always pass; thread replies pass only when they
            // are flagged showInChannel.
            message.parentId == null || message.showInChannel
        }
        1 -> {
            val globalState = o as GlobalState
            globalState.featureFlagsState is FeatureFlagsState.InitialState
        }
        else -> {
            val entry = o as WorkoutHistoryEntry
            entry.startDate
        }
    }
}
