/*
 * Renders one line of a lazy list for a given index, taking the composer and change flags as
 * explicit arguments. It reads the line from texts, gives it a fixed opacity based on its
 * position, and animates only the first six lines.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

class StoriesIndexedContent(
    @JvmField val texts: List<String>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0x6 of changed describe scope and bits 0x30 describe index; the composer compares a
        // value itself only when the caller left its bits unset.
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(scope)) 0x4 else 0x2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
            val text = texts[index]
            composer.startReplaceGroup(173511068)
            // For example, index 4 gets 0.3, index 9 gets 0.56, and any index from 12 up gets 1.0.
            val itemAlpha = when (index) {
                0, 3 -> 0.4f
                1, 2, 5 -> 1.0f
                4 -> 0.3f
                9, 10 -> 0.56f
                8, 11, 7 -> 0.3f

                else -> 1.0f

            }
            val animate = index < 6
            StoriesTextLine(
                changed = 0,
                modifier = Modifier.alpha(itemAlpha),
                text = text,
                animate = animate,
                composer = composer
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
