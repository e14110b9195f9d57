/*
 * Draws the select-activity top bar: the select title, left out in the error state, and a back
 * icon whose click handler is built from the coroutine scope and the view state. The handler is
 * remembered across recompositions and rebuilt only when either instance changes, so the same
 * callback is passed otherwise.
 */
package app.norralin

import accessibility.StringResolver
import androidx.compose.runtime.Composer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import painters.PainterResources
import app.compose.draw.StringResources
import toolbar.TopBars
import toolbaractions.ToolbarAction

class TopBarContent(val scope: CoroutineScope, val viewState: ViewState) : Function2<Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(composer: Composer, flags: kotlin.Int) {
        // Passes bit 0 of flags and whether the low two bits differ from 2; flags 2 gives 0 and
        // false, flags 3 gives 1 and true.
        if (composer.B(flags and 1, (flags and 3) != 2)) {
            var title: kotlin.String? = StringResources.string(R.string.custom_activity_select_title, *emptyArray(), composer = composer)
            val state = viewState
            // The error state shows no title
            if (state is ViewState.Error) {
                title = null
            }
            // Uses or instead of || so both instance checks always run, even when the first
            // reports a change.
            val changed = composer.changedInstance(scope) or composer.changedInstance(state)
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, as on the first composition.
            if (changed || remembered === Composer.Empty) {
                remembered = BackClickHandler(scope, state)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<kotlin.Unit>
            TopBars.topBar(
                null, title, 0L, 0,
                ToolbarAction.Icon(
                    PainterResources.painter(R.drawable.ic_back, composer, 0),
                    StringResolver.resolve(R.string.a11y_back, *emptyArray(), composer = composer),
                    onClick, true, null, null, null
                ),
                null, null, 0L, null, composer, 32768, 493
            )
        } else {
            // Skipping keeps the previously drawn bar.
            composer.skipToGroupEnd()
        }
    }
}
