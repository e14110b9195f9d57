/*
 * Composable content body for two screens, chosen by which constructor ran. Kind 0 observes the
 * fragment's view model state flow and renders EndFastingModalScreen with each collected value,
 * skipping work when Compose reports that nothing changed. Kind 1 renders
 * RelatableStatementContent for a loaded relate state on every call.
 */
package app.fasting;

import androidx.compose.runtime.Composer;

import app.cbt.ui.RelatableStatementContentKt;
import app.cbt.ui.RelateState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalvivo.obvibex.fasting.screens.dialog.end.EndFastingModalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentContentLambda implements Function2 {
    public final int kind;
    public final Object fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final Composer composer2 = (Composer) obj;
                final int intValue = ((Integer) obj2).intValue();
                // The body is skipped only when the low two bits of the changed mask equal 2 and
                // the composer allows skipping. For example, 6 (binary 110) with skipping on is
                // skipped, while 7 masks to 3 and recomposes.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    EndFastingModalViewState model = (EndFastingModalViewState) SnapshotStateKt.collectAsState(((EndFastingStore) ((EndFastingModalFragment) this.fragment).viewModel.getValue()).state, composer2, 0).getValue();
                    EndFastingModalScreenKt.EndFastingModalScreen(model, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Composer composer = (Composer) obj;
                final int i2 = ((Integer) obj2).intValue();
                final RelateState.Loaded state = (RelateState.Loaded) this.fragment;
                // Kind 1 ignores the incoming mask and derives its flags from the fixed value 9.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                RelatableStatementContentKt.RelatableStatementContent(state, composer, changed);
                return Unit.INSTANCE;
        }
    }

    public FragmentContentLambda(EndFastingModalFragment endFastingModalFragment) {
        this.kind = 0;
        this.fragment = endFastingModalFragment;
    }

    public FragmentContentLambda(RelateState.Loaded loaded, int i3) {
        this.kind = 1;
        this.fragment = loaded;
    }
}
