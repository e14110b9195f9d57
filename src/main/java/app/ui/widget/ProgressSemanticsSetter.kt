/*
 * Semantics block that writes the raw current and total counts into the custom progress
 * properties, so they can be read from the semantics tree.
 */
package app.ui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ProgressSemanticsSetter(
    private val currentProgress: Int,
    private val totalProgress: Int
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.currentProgress = currentProgress
        semanticsPropertyReceiver.totalProgress = totalProgress
    }
}
