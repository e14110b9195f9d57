/*
 * Compose content lambda that collects the fragment's store view state as Compose state and draws
 * EditWeightEntryScreen with its current value. When Compose reports nothing changed, it skips the
 * group instead.
 */
package app.editweight;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryFragment;
import com.jalvivo.obvibex.featurescales.screens.edit.EditWeightEntryStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditWeightEntryScreen implements Function2 {
    public final EditWeightEntryFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, flags 6 have low bits 2, so a skipping composer jumps to
        // the group end.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // collectAsState subscribes during composition, so each new viewState value recomposes
            // this call with the fresh EditWeightState.
            EditWeightEntryScreenKt.EditWeightEntryScreen((EditWeightState) SnapshotStateKt.collectAsState(((EditWeightEntryStore) this.fragment.store.getValue()).viewState, composer, 0).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public EditWeightEntryScreen(EditWeightEntryFragment editWeightEntryFragment) {
        this.fragment = editWeightEntryFragment;
    }
}
