/*
 * Supplies composable content as a function taking a Composer and an int of change flags. Variant
 * 0 renders the unusual-weight edit screen from the fragment's view model state. Variant 1 renders
 * SendNotification debug content for a captured view state. Each constructor fixes the variant, so
 * the target always has the type its branch casts to.
 */
package app.solrilor;

import androidx.compose.runtime.Composer;

import band.debug.BandDebugScreenKt;
import band.debug.SendNotificationViewState;

import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.EditUnusualSolriLorEntryFragment;
import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.UnusualWeightEditViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditWeightLambda implements Function2 {
    // 0: edit screen content of the fragment, 1: notification debug content
    public final int variant;
    public final Object target;

    public EditWeightLambda(EditUnusualSolriLorEntryFragment editUnusualSolriLorEntryFragment) {
        this.variant = 0;
        this.target = editUnusualSolriLorEntryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips only when the two low flag bits equal 2 (for example 2 or 6) and the
                // composer allows skipping. Any other value, such as 0 or 3, renders.
                if ((((intValue & 3) != 2) || !composer.getSkipping())) {
                    // collectAsState subscribes to the view model's state flow, so each new value
                    // recomposes the screen with it.
                    EditUnusualSolriLorEntryScreenKt.EditUnusualSolriLorEntryScreen((EditUnusualSolriLorEntryViewState) SnapshotStateKt.collectAsState(((UnusualWeightEditViewModel) ((EditUnusualSolriLorEntryFragment) this.target).viewModel.getValue()).state, composer, 0).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SendNotificationViewState sendNotificationViewState = (SendNotificationViewState) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked by getClass; SendNotification receives
                // the fixed value 9 through updateChangedFlags instead.
                BandDebugScreenKt.SendNotification(sendNotificationViewState, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }

    public EditWeightLambda(SendNotificationViewState sendNotificationViewState, int i) {
        this.variant = 1;
        this.target = sendNotificationViewState;
    }
}
