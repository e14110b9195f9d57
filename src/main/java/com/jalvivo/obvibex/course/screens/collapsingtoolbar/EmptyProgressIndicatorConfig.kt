/*
 * A DrawScope callback that draws nothing, for places that need a drawing lambda.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.ui.graphics.drawscope.DrawScope

internal class EmptyProgressIndicatorConfig : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Draws nothing.
    }
}
