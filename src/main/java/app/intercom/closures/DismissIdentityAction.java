/*
 * No-argument action with two behaviours chosen by kind. Kind 0 calls a dismiss callback and then
 * sets a Boolean MutableState to false. Any other kind passes an Application and an
 * AppIdentityInjector to AppIdentityInjector.g and returns its result.
 */
package app.intercom.closures;

import android.app.Application;

import io.intercom.android.sdk.AppIdentityInjector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class DismissIdentityAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DismissIdentityAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 onDismiss = (Function0) this.first;
                MutableState flag = (MutableState) this.second;
                // The flag has not yet been set to false here when the callback runs, so code
                // inside the callback that reads it sees the earlier value.
                onDismiss.invoke();
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            default:
                Application app = (Application) this.first;
                AppIdentityInjector injector = (AppIdentityInjector) this.second;
                return AppIdentityInjector.g(app, injector);
        }
    }
}
