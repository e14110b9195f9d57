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
 * Same shape as CompanionLaunchAction, but it starts the second support action or the permission
 * retry. Kind 0 needs an PriviZaInfoSupportViewState and any other kind an
 * AllowAlarmsPermissionViewState, or the cast throws on invoke.
 */
public final class CompanionLaunchObserver implements Function0 {
    public final int kind;
    public final Object state;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PriviZaInfoSupportViewState priviZaInfoSupportViewState = (PriviZaInfoSupportViewState) this.state;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriviZaInfoSupportScreenKt.SupportSecondActionSuspend(priviZaInfoSupportViewState, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllowAlarmsPermissionScreenKt.RetryPermissionEffect((AllowAlarmsPermissionViewState) this.state, null));
                return Unit.INSTANCE;
        }
    }

    public CompanionLaunchObserver(int kind, Object state, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }
}
