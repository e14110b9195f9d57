/*
 * Pairs a fixed kind and state with a coroutine scope so a click can start work without
 * suspending. invoke casts state, builds the matching suspend action, hands it to launch with an
 * empty context and default start, and returns Unit at once. The returned Job is discarded, so
 * only cancelling scope stops the coroutine.
 */
package priviza.support.viewstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import fasting.alarms.AllowAlarmsPermissionScreenKt;
import fasting.alarms.AllowAlarmsPermissionViewState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler that starts one coroutine in scope per call. Kind 0 expects an
 * PriviZaInfoSupportViewState and any other kind an AllowAlarmsPermissionViewState; a mismatch
 * throws ClassCastException on invoke.
 */
public final class CompanionLaunchAction implements Function0 {
    public final int kind;
    public final Object state;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PriviZaInfoSupportViewState priviZaInfoSupportViewState = (PriviZaInfoSupportViewState) this.state;
                // Kind 0 runs the first support action; the default branch launches
                // OpenSettingsEffect instead.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriviZaInfoSupportScreenKt.SupportFirstActionSuspend(priviZaInfoSupportViewState, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllowAlarmsPermissionScreenKt.OpenSettingsEffect((AllowAlarmsPermissionViewState) this.state, null));
                return Unit.INSTANCE;
        }
    }

    public CompanionLaunchAction(int kind, Object state, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }
}
