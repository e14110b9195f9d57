/*
 * Serves two kinds of composable content, chosen by constructor. One is a cancel button around a
 * captured callback; the other is the weight history screen driven by a fragment's view model.
 * invoke switches on the kind fixed at construction and casts the single stored object to match.
 */
package app.chat.picker;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.weightHistory.WeightHistoryViewModel;

import androidx.compose.runtime.SnapshotStateKt;
import app.weightHistory.WeightHistoryScreenKt;
import app.weightHistory.WeightHistoryViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeightHistoryContent implements Function2 {
    public final int kind;
    public final Object fragmentOrAction;

    /**
     * The int argument is not kept; this constructor fixes kind 0.
     */
    public WeightHistoryContent(int i, Function0 function0) {
        this.kind = 0;
        this.fragmentOrAction = function0;
    }

    public WeightHistoryContent(WeightHistoryFragment weightHistoryFragment) {
        this.kind = 1;
        this.fragmentOrAction = weightHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.fragmentOrAction;
        switch (i) {
            case 0:
                Function0 onCancelSelected = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MyProfileViewStateMapper.CancelButton(onCancelSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                WeightHistoryFragment weightHistoryFragment = (WeightHistoryFragment) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This skips only when the low two bits equal 2 and the composer is skipping. For
                // example, 2 while skipping skips the group, and 3 always composes.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    // The view model is read through the fragment's viewModel holder on each
                    // composition. collectAsState subscribes to its viewState, so each new state
                    // value recomposes the screen.
                    WeightHistoryScreenKt.WeightHistoryScreen((WeightHistoryViewState) SnapshotStateKt.collectAsState(((WeightHistoryViewModel) weightHistoryFragment.viewModel.getValue()).viewState, null, composer2, 0, 1).getValue(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
