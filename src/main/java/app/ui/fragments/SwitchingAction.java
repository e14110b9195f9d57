/*
 * A zero-argument action whose target has to match its kind. The target must be a StoreHost for
 * kind 0 and a MutableState for any other kind. A mismatch throws ClassCastException when invoke
 * runs.
 */
package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Lazy;
import app.store.SharedStore;

public final class SwitchingAction implements Function0<Object> {
    // 0 builds a StoreBinding from a StoreHost, anything else resets a MutableState.
    public final int kind;
    public final Object target;

    public SwitchingAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                StoreHost storeHost = (StoreHost) obj;
                // The host's store field is cast to Lazy, and getValue returns its value,
                // computing it on first access.
                return new StoreBinding((SharedStore) ((Lazy) storeHost.store).getValue());
            }
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
