/*
 * Sets foodScoreValueKey to value on the receiving node's semantics, for use as a semantics block.
 */
package app.foodscore3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SetIntSemantics(
    val value: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver[foodScoreValueKey] = value
    }
}
