/*
 * Callback whose behaviour depends on variant: variant 0 casts the drag arguments and discards
 * them, and any other variant skips an empty composable group.
 */
package app.stories4

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputChange

class `SwitchPointerInputLambda`(val variant: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val change = p1 as PointerInputChange

                val dragAmount = p2 as Float
            }
            else -> {
                // Empty composable content: only skips its group when nothing changed
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed are tested: changed = 2 while the composer is
                // skipping skips the group, and 0, 1 or 3 does not.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
