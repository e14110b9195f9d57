package sleep.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.data.session.Profile;
import profiles.ProfileSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * The target must be a DashboardState.Available when kind is 0 and a Profile for any other
     * kind. A mismatch throws ClassCastException only when invoke() runs.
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
                BuildersKt.launch$default(scope, null, null, new SwitchLauncherSuspendLambda(available, null), 3);
                return Unit.INSTANCE;
            default:
                Profile profile = (Profile) obj;
                // The profile path launches a lambda from the profiles package instead of a
                // dashboard lambda.
                BuildersKt.launch$default(scope, null, null, new ProfileSuspendLambda(profile, null), 3);
                return Unit.INSTANCE;
        }
    }
}
