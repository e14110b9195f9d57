/*
 * Box content that, while loading, calls a widget with the color resource and a 120 dp wide
 * modifier, and emits nothing otherwise. Each branch opens its own replace group under a separate
 * key.
 */
package com.jalvivo.obvibex.designsystem.organism

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.widget.e_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

class TopAppBarContent(
    val isLoading: Boolean,
    val indicatorColorRes: Int
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition.
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            if (isLoading) {
                composer.startReplaceGroup(-827436549)
                val modifier = Modifier.width(120.dp)
                e_2.a(indicatorColorRes, 5, modifier, 0L, 0L, composer, 432, 24)
            } else {
                composer.startReplaceGroup(-833811203)
            }
            // Closes the group that either branch opened. Every path through the loading check
            // must start exactly one group so the start and end calls stay balanced.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
