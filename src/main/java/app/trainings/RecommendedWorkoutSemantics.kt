/*
 * Semantics lambda that sets the node's accessibility content description to the fixed English
 * text "Recommended workout".
 */
package app.trainings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class RecommendedWorkoutSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Recommended workout"
    }
}
