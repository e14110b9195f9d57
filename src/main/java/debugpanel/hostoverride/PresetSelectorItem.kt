/*
 * Lazy list item that draws the "Select preset" table row, clipped to a 16 dp rounded shape, whose
 * click runs a PresetSelectorClick built from the coroutine scope, dismissHandler, presetHolder
 * and sheet state it was given. The click handler is remembered and rebuilt whenever any of those
 * four instances changes.
 */
package debugpanel.hostoverride

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.TableRowLabeled
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.lazy.LazyItemScope

class PresetSelectorItem(
    private val scope: CoroutineScope,
    private val dismissHandler: SoftwareKeyboardController?,
    private val presetHolder: FocusManager,
    private val sheetState: ModalBottomSheetState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if ((p3 and 0x11) != 16 || !p2.skipping) {
            val shape = RoundedCornerShape(Dp(16f))
            val modifier = Modifier.clip(shape)
            // or evaluates all four comparisons so each records its argument; a change in any of
            // them rebuilds the click.
            val changed = p2.changedInstance(scope) or p2.changed(dismissHandler) or p2.changedInstance(presetHolder) or p2.changedInstance(sheetState)
            var click = p2.rememberedValue()
            if (changed || click == Composer.Empty) {
                click = PresetSelectorClick(scope, dismissHandler, presetHolder, sheetState)
                p2.updateRememberedValue(click)
            }
            // Most optional row arguments are passed as null; the click is the row's only action.
            TableRowLabeled(
                "Select preset", modifier, null, null, null, null, null, null, null, null, 0L, false, false,
                click as () -> Unit, null, p2, 6, 0, 24572
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
