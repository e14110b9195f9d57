/*
 * Draws a TitledTopAppBar titled with stress_stats_dashboard_title and a back icon whose click
 * handler is a BandEvent built from state and actions. The handler sits in the composer's
 * remembered slot, so the bar gets the same onClick on every recomposition until one of the two
 * captured objects changes. When the caller reports no change and the composer is skipping,
 * nothing is drawn and the group is skipped.
 */
package stress.dashboard.ui

import androidx.compose.runtime.Composer
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.painter.getVectorPainterResource
import app.text.getStringResolvable
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

public class TopBarContent(
    public val state: CoroutineScope,
    public val actions: StressLevelExplainerViewState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 3) equal to 2 is the caller's "unchanged" signal, and only then, with a
        // skipping composer, does the else branch skip the group.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The title resource takes no format arguments, hence the empty array.
            val title = stringResource(R.string.stress_stats_dashboard_title, arrayOf<Any>(), composer)
            // Reuses the back handler until state or actions change
            val inputsChanged = composer.changedInstance(state) or composer.changedInstance(actions)
            var onBack = composer.rememberedValue()
            // A new BandEvent is stored with C only when an input changed or the slot holds
            // Composer.Empty, so later compositions reuse the same handler.
            if (inputsChanged || onBack === Composer.Empty) {
                onBack = BandEvent(state, actions)
                composer.updateRememberedValue(onBack)
            }
            // The remembered slot is untyped, so this cast works only if the stored BandEvent can
            // be used as a () -> Unit.
            @Suppress("UNCHECKED_CAST")
            val onClick = onBack as () -> Unit
            // Passes the title, a back IconAction carrying the remembered handler and
            // VisibilityMode.Default, and fills the remaining slots with null or zero.
            TitledTopAppBar(
                null,
                title,
                0L,
                0,
                NavAction.IconAction(
                    getVectorPainterResource(R.drawable.ic_back, composer, 0),
                    getStringResolvable(R.string.a11y_back, arrayOf<Any>(), composer),
                    onClick,
                    true,
                    null,
                    null,
                    null
                ),
                null,
                null,
                0L,
                VisibilityMode.Default,
                composer,
                32768,
                237
            )
        } else {
            // Reached only for unchanged input during skipping, so the previously drawn bar and
            // its remembered handler stay in place.
            composer.skipToGroupEnd()
        }
    }
}
