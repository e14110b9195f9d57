package app.solrilor

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.semantics.setExpanded
import o4.j0_2

/** Sets the expanded flag and a second boolean semantics property on the receiver. */
class SemanticsFlagsApplier(
    private val selected: Boolean,
    private val disabled: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * selected sets the expanded flag, and disabled is passed to the second property unchanged.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setExpanded(receiver, selected)
        j0_2.e(receiver, disabled)
    }
}
