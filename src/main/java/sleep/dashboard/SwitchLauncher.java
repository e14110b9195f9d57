/*
 * Launches one of two coroutines in the stored scope when invoked: a dashboard-state body for kind
 * 0, or a profile body for any other kind. The call returns Unit immediately and keeps no handle
 * on the launched Job.
 */
package sleep.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.data.session.Profile;
import profiles.ProfileSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * Takes target before scope, the reverse of the field order.
     */
    public SwitchLauncher(int i, Object obj, CoroutineScope coroutineScope) {
        kind = i;
        scope = coroutineScope;
        target = obj;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = target;
        // kind 0 targets the dashboard state, any other kind a profile
        switch (i) {
            case 0:
                DashboardState.Available available = (DashboardState.Available) obj;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchLauncherSuspendLambda(available, null));
                return Unit.INSTANCE;
            default:
                // A target that is not a Profile for a nonzero kind throws ClassCastException
                // here, before anything is launched.
                Profile profile = (Profile) obj;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileSuspendLambda(profile, null));
                return Unit.INSTANCE;
        }
    }
}
