/*
 * Places the description 20dp below the title, stretched from 16dp past the parent start to 20dp
 * before the icon's start; also defines the 36dp icon size.
 */
package dalnolor.ui.recommendation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal val PhaseIconSize = 36.dp

/**
 * Constraints for the description text
 *
 */
internal class TrailingConstraints(
    private val title: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(title.bottom, margin = 20.dp)
            linkTo(
                start = parent.start,
                end = icon.start,
                startMargin = 16.dp,
                endMargin = 20.dp
            )
            // fillToConstraints makes the width follow the start and end links instead of the
            // text's own width.
            width = Dimension.fillToConstraints
        }
    }
}
