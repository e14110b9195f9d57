/*
 * Composable content that picks one of two screens by kind. Kind 0 resolves the loaded sleep tip's
 * body text and passes it, with a full-width modifier, to fd_2.b. Every other kind collects the
 * intensity store's state flow from a fragment's view model and renders NorteTixIntensityScreen
 * with its current value. Both branches skip their group when the low two change bits equal 2 and
 * the composer is skipping.
 */
package app.bracelets.sleeprecap;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import app.programinfo.intensity.NorteTixIntensityScreenKt;
import app.programinfo.intensity.NorteTixIntensityStore;
import app.programinfo.intensity.NorteTixIntensityViewState;

import com.jalvivo.obvibex.nortetix.screens.intensity.NorteTixIntensityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;

public final class SwitchContentLambda implements Function2
{
    /**
     * Only 0 is matched, so values such as 1, 7 or -1 all take the default branch.
     */
    public final int kind;
    public final Object content;

    /**
     * content must match kind: a SleepSummaryState.Loaded for 0, otherwise a
     * NorteTixIntensityFragment. A mismatch makes invoke throw ClassCastException.
     */
    public SwitchContentLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                // The cast runs before the skip check, so a wrong content type fails even on a
                // pass that would have been skipped.
                SleepSummaryState.Loaded loaded = (SleepSummaryState.Loaded)content;

                Composer composer = (Composer)o;
                if (((((((Integer)o2).intValue() & 3) != 2)) || !composer.getSkipping())) {
                    Modifier m = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Reads textResId of the tip, not titleResId, and throws ClassCastException if
                    // sleepTip is not a SleepTip.Tip.
                    fd_2.b(StringResources_androidKt.stringResource(((SleepTip.Tip)loaded.sleepTip).textResId, new Object[0], composer, 0), m, 0, 0, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // As in case 0, this cast happens before the skip check.
                NorteTixIntensityFragment fragment = (NorteTixIntensityFragment)content;
                Composer composer = (Composer)o;
                if (((((((Integer)o2).intValue() & 3) != 2)) || !composer.getSkipping())) {
                    // collectAsState turns the store's stateFlow into Compose State, and reading
                    // getValue here makes a new emission recompose this content; the store is
                    // fetched through fragment.viewModel.getValue() on each run of this branch.
                    NorteTixIntensityScreenKt.NorteTixIntensityScreen((NorteTixIntensityViewState)androidx.compose.runtime.SnapshotStateKt.collectAsState(((NorteTixIntensityStore)fragment.viewModel.getValue()).stateFlow, null, composer, 0, 1).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
