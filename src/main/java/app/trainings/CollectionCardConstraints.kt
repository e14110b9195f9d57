package app.trainings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * The collection card's constraints that stand nowhere (its title and duration take trainings.collection's): written
 * from CollectionCardContent's calls and comments.
 */

/** The card's image: at the start, spanning the card's height (its own paddings make the 92 by 96 dp box). */
internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}

/** The downloaded count: after the duration, centred on its line. */
internal class DownloadedConstraints(
    private val duration: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(duration.end, margin = 8.dp)
            top.linkTo(duration.top)
            bottom.linkTo(duration.bottom)
        }
    }
}

/** The chevron: at the end, centred on the image. */
internal class ChevronConstraints(
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(image.top)
            bottom.linkTo(image.bottom)
        }
    }
}
