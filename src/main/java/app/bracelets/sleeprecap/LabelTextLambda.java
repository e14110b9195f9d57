/*
 * Composable content, called with a Composer and an Integer of change bits, that looks up the
 * title string of the loaded state's sleep tip and passes it, with a full-width modifier, to
 * fd_2.b unless the composer lets it skip the group.
 */
package app.bracelets.sleeprecap;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;

public final class LabelTextLambda implements Function2
{

    /**
     * Only sleepTip is read from this state, and invoke requires it to be a SleepTip.Tip.
     */
    public final SleepSummaryState.Loaded uiState;

    public LabelTextLambda(SleepSummaryState.Loaded uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        // Skips the content when nothing changed since the last composition
        if ((((((Integer)o2).intValue() & 3) != 2) || !composer.getSkipping())) {
            Modifier m = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The cast to SleepTip.Tip throws ClassCastException for any other tip type, and
            // titleResId is resolved with no format arguments on every pass through this branch.
            fd_2.b(StringResources_androidKt.stringResource(((SleepTip.Tip)uiState.sleepTip).titleResId, new Object[0], composer, 0), m, 0, 0, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
