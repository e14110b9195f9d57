/*
 * Returns constraints that center an element horizontally and set its top 220 dp above the
 * anchor's bottom, through a negative margin.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ConstrainBottomLambda(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(anchor.bottom, (-220).dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
