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

    public ResetOrInvokeAction(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        // Any non-zero mode takes the default branch.
        switch (i) {
            case 0: {
                ((MutableState) obj).setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                ((OpenBraceletsAction) obj).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
