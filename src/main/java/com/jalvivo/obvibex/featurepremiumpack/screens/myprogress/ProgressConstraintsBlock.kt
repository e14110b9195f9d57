/*
 * Places a composable 12.dp below the given reference and centres it between the parent's start
 * and end; since it implements (ConstrainScope) -> Unit, an instance can be passed wherever a
 * constrain block is expected.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProgressConstraintsBlock(private val constraintScope: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        with(block) {
            top.linkTo(constraintScope.bottom, margin = 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
