/*
 * Returns constraints that link an element's top to startAnchor's top and its bottom to
 * endAnchor's bottom, centering it between them, with its end at the parent's end.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun ConstrainChainLambda(
    startAnchor: ConstrainedLayoutReference,
    endAnchor: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(startAnchor.top)
    bottom.linkTo(endAnchor.bottom)
    end.linkTo(parent.end)
}
