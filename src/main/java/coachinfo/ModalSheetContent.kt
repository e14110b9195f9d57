/*
 * Supplies a modal sheet's body. It remembers two handlers in consecutive slots and passes both to
 * ProfileRefreshEffect: first a ConditionalAction built from sheetState, scope and state, then a
 * NavigateAction built from sheetState and scope only.
 */
package coachinfo

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer

class ModalSheetContent(
    val sheetState: SheetState,
    val scope: kotlinx.coroutines.CoroutineScope,
    val state: ViewState,
) : Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit> {
    override fun invoke(sheetScope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // The ColumnScope receiver is never compared; the body is skipped only when the masked
        // flags equal 0x10 and the composer allows skipping.
        if ((changed and 0x11 != 0x10 || !composer.skipping)) {
            val updatedState = composer.changed(state)
            val p0 = updatedState or composer.changedInstance(scope)
            val p1 = composer.changed(sheetState)
            val onConfirmed = p0 or p1
            var it = composer.rememberedValue()
            if (onConfirmed || it === Composer.Empty) {
                it = ConditionalAction(sheetState, scope, state)
                composer.updateRememberedValue(it)
            }
            val actionLambda = it as Function0<Unit>
            // The second handler does not depend on state, so a new state alone leaves it in
            // place.
            val p2 = composer.changedInstance(scope)
            val p3 = composer.changed(sheetState)
            var it2 = composer.rememberedValue()
            if (p2 or p3 || it2 === Composer.Empty) {
                it2 = NavigateAction(sheetState, scope)
                composer.updateRememberedValue(it2)
            }
            ProfileRefreshEffect(actionLambda, it2 as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
