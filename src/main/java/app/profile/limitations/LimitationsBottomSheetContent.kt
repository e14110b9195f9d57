/*
 * Fills a bottom sheet with HideDiabetesDialog, passing it a confirm action and a dismiss action.
 * Each action is remembered in composition and rebuilt only when its own inputs change. Both
 * actions share the coroutine scope, the callbacks and the sheet's mutable state.
 */
package app.profile.limitations

import androidx.compose.runtime.Composer
import ai.companion.chat.LatestMessageFromUserCheck
import mealplan.home.ClickAction
import app.ui.collection.MultiSelectState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

class LimitationsBottomSheetContent(
    private val selectionState : MultiSelectState,
    private val callbacks : ViewState.Loaded,
    private val navigator : CoroutineScope,
    private val sheetState : MutableState<Any?>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, intValue: Int) {
        if (composer.B(intValue and 1, (intValue and 0x11) != 16)) {
            val navigator = this.navigator
            val callbacks = this.callbacks
            val selection = selectionState
            // The confirm action also depends on the selection, so a selection change rebuilds the
            // confirm action only.
            val invalid = composer.changedInstance(navigator) or composer.changedInstance(callbacks) or
                    composer.changed(selection)
            var implValue0 = composer.rememberedValue()
            val sheetState = this.sheetState
            if (invalid || implValue0 == Composer.Empty) {
                val action = ClickAction(navigator, sheetState, callbacks, selection, 1)
                composer.updateRememberedValue(action)
                implValue0 = action
            }
            @Suppress("UNCHECKED_CAST")
            val confirmButtonAction = implValue0 as () -> Unit
            // The dismiss action is keyed only on the scope and callbacks, so a selection change
            // leaves it as remembered.
            val dismissInvalid = composer.changedInstance(navigator) or composer.changedInstance(callbacks)
            var implValue1 = composer.rememberedValue()
            // The second rememberedValue reads the next remembered slot, so the order of these two
            // blocks must stay the same.
            if (dismissInvalid || implValue1 == Composer.Empty) {
                implValue1 = LatestMessageFromUserCheck(callbacks, navigator, sheetState)
                composer.updateRememberedValue(implValue1)
            }
            @Suppress("UNCHECKED_CAST")
            HideDiabetesDialog(
                confirmButtonAction,
                implValue1 as () -> Unit,
                composer,
                0
            )
        } else {
            // Reuses the dialog composed earlier without running its body.
            composer.skipToGroupEnd()
        }
    }
}
