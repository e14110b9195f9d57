package dalnolor.ui.recommendation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

/**
 * Constraints for the header row: top of the parent, padded on both sides.
 */
object PaddedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(parent.top, 16.dp)
            // Linking both sides centres the row between the two 16dp margins; its width stays its
            // own.
            linkTo(
                start = parent.start,
                end = parent.end,
                startMargin = 16.dp,
                endMargin = 16.dp
            )
        }
    }
}
