/*
 * Compose content lambda with two bodies, picked by kind. Kind 0 draws SleepGoalScreen from the
 * state of the fragment's SleepGoalStore. Any other kind draws a titled top app bar that holds the
 * given IconAction, using the top bar background colour. The caller must pass a target whose type
 * matches the kind, because invoke casts it without a check.
 */
package app.sleep.goal;

import androidx.compose.runtime.Composer;

import app.appbar.TopAppBarKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.util3.ColorPalette;
import app.ui.components3.NavAction;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepGoalLambda implements Function2 {
    public final int kind;
    public final Object target;

    public SleepGoalLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SleepGoalFragment fragment = (SleepGoalFragment) target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The body runs unless the low two change bits are 2 and the composer allows
                // skipping. When both hold, skipToGroupEnd is needed to move the composer past
                // this group.
                if ((((changed & 3) != 2) || !composer.getSkipping())) {
                    // collectAsState reads the store's current state and schedules a recomposition
                    // of this body whenever that state changes.
                    SleepGoalScreenKt.SleepGoalScreen((SleepGoalViewState) SnapshotStateKt.collectAsState(
                            ((SleepGoalStore) fragment.viewModel.getValue()).state, composer, 0).getValue(),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NavAction.IconAction iconAction = (NavAction.IconAction) target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if ((((changed & 3) != 2) || !composer.getSkipping())) {
                    TopAppBarKt.TitledTopAppBar(null, null, 0L, 0, iconAction, null, null,
                            ColorPalette.topBarBackground, null, composer, 12615680, 367);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
