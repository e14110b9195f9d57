package app.actions;

import bracelets.di.OpenBraceletsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Mode 0 treats target as a MutableState state and sets it to false; any other mode invokes it as an
 * OpenBraceletsAction.
 */
public final class ResetOrInvokeAction implements Function0 {
    public final int mode;
    public final Object target;

    public ResetOrInvokeAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        // Any non-zero mode takes the default branch.
        switch (mode) {
            case 0: {
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                ((OpenBraceletsAction) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
