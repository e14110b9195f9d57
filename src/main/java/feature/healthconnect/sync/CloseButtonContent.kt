/*
 * Renders a top app bar whose only navigation action is a close icon. The click handler is kept in
 * the composer's remembered slot. It is rebuilt only when the scope or the state is a different
 * instance than last time, or when the slot is still empty. The icon and its accessibility label
 * are resolved from resources through the same composer.
 */
package feature.healthconnect.sync

import androidx.compose.runtime.Composer
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import app.util.StringResolver
import app.ui.components3.PainterResources
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

internal class CloseButtonContent(
    private val scope: CoroutineScope,
    private val state: SyncHealthConnectViewState,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Work is done unless the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed = 6 gives 6 and 3 = 2, so the body runs only when
        // skipping is false.
        if ((changed and 3) != 2 || !composer.skipping) {
            // Uses or rather than || so both instance checks are always evaluated, even when the
            // first one already reports a change.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(state)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick =
                    CloseButtonClick(
                        0,
                        state,
                        scope,
                    )
                // Stores the new handler so that later recompositions with the same scope and
                // state reuse the same CloseButtonClick.
                composer.updateRememberedValue(onClick)
            }
            TitledTopAppBar(
                null,
                null,
                0L,
                0,
                null,
                NavAction.IconAction(
                    PainterResources.painterResource(
                        R.drawable.ic_close,
                        composer,
                        0,
                    ),
                    StringResolver.stringResource(
                        R.string.a11y_close,
                        arrayOf(),
                        composer,
                    ),
                    onClick as () -> Unit,
                    true,
                    null,
                    null,
                    null,
                ),
                null,
                0L,
                null,
                composer,
                262144,
                479,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
