/*
 * Places an element against a given reference: it applies c to that reference, then links its e
 * anchor to the reference's e anchor and its d anchor to the reference's f anchor with an 8 dp
 * margin.
 */
package app.purchase.trial

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToReferenceLambda(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.c(reference)
        constrainScope.e.linkTo(reference.e)
        constrainScope.d.linkTo(reference.f, 8.dp)
    }
}
