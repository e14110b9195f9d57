/*
 * Callback shared by two unrelated uses, picked by classId: id 0 flips a Boolean MutableState held
 * in target, and any other id sends a BackPressed action to the fasting plans view model of the
 * target fragment.
 */
package app.player.ui;

import app.activity.FastingAction;
import app.fasting.plans.FastingPlansViewModel;

import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DispatchAction implements Function0 {
    public final int classId;
    public final Object target;

    public DispatchAction(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                MutableState visibleState = (MutableState) target;
                // Flips the stored Boolean, e.g. false becomes true; target must be a MutableState
                // holding a non-null Boolean.
                visibleState.setValue(Boolean.valueOf(!((Boolean) visibleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // The view model is read at call time through the fragment's viewModel holder, not
                // captured when the callback is built.
                FastingPlansViewModel viewModel = ((FastingPlansFragment) target).viewModel.getValue();
                viewModel.getClass();
                viewModel.dispatchAction(FastingAction.BackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
