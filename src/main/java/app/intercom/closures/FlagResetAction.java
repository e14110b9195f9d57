package app.intercom.closures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.regex.ResolveWithFlagAction;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import chat.NewMessageState;

/**
 * kind 0 clears a Boolean state and kind 1 runs a ResolveWithFlagAction. Any other kind returns a
 * new state built from a NewMessageState with SnapshotStateKt.structuralEqualityPolicy(). Only that last branch returns
 * something other than Unit.
 */
public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagResetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            case 1:
                ((ResolveWithFlagAction) this.target).invoke();
                return Unit.INSTANCE;

            default:
                NewMessageState state = (NewMessageState) this.target;
                return SnapshotStateKt.mutableStateOf(state, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
