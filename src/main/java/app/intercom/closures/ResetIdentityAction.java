/*
 * No-argument action. Kind 0 sets a Boolean MutableState to false and returns Unit. Any other kind
 * returns the result of AppIdentityInjector.k for the held injector.
 */
package app.intercom.closures;

import io.intercom.android.sdk.AppIdentityInjector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetIdentityAction implements Function0 {
    public final int kind;
    public final Object target;

    public ResetIdentityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return AppIdentityInjector.k((AppIdentityInjector) this.target);
        }
    }
}
