/*
 * Returns constraints that center an element horizontally in the parent and place its top 12 dp
 * below the anchor's bottom.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ConstrainEndMarginLambda(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(anchor.bottom, 12.dp)
}
