/*
 * Constraint block for a layout reference: it links f to the scope's c.f with a 20 dp margin, and
 * links e and g to the anchor's e and g.
 */
package trainings.collection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

public class CollectionItemConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    public override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.f.linkTo(constrainAs.c.f, 20.dp)
        constrainAs.e.linkTo(anchor.e)
        constrainAs.g.linkTo(anchor.g)
    }
}
