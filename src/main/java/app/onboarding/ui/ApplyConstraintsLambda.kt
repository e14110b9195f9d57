/*
 * Exposes the constraint measurer as design info on a node's semantics properties, for tools that
 * read layout design data.
 */
package app.onboarding.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ApplyConstraintsLambda(
    private val constraints: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        props.designInfoProvider = constraints
    }
}
