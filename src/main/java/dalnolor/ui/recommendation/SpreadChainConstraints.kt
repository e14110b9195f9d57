/*
 * Places the title below a reference with a margin chosen from a line count held in state,
 * spanning the parent width minus 16dp at start and 60dp at end.
 */
package dalnolor.ui.recommendation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the title below the header; the top margin depends on the header's line count.
 */
internal class SpreadChainConstraints(
    private val start: ConstrainedLayoutReference,
    private val scrollState: MutableIntState,
) : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        // Read at invoke time: a count of 2 or more gives 16dp, while 1 or less gives 23dp.
        val margin = if (scrollState.intValue > 1) {
            16.dp
        } else {
            23.dp
        }
        with(constraint) {
            top.linkTo(this@SpreadChainConstraints.start.bottom, margin = margin)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 60.dp)
            width = Dimension.fillToConstraints
        }
    }
}
