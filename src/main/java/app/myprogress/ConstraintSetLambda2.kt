/*
 * Assigns the Measurer2 it holds to designInfoProvider on whichever SemanticsPropertyReceiver it
 * is applied to.
 */
package app.myprogress

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ConstraintSetLambda2(
    private val constraintSet: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = constraintSet
    }
}
