package app.coroutines;

import kotlin.jvm.functions.Function0;

import launch.CoroutineLauncher;

public final class LaunchAction implements Function0 {
    public final CancelDowngradeLauncher state;

    public LaunchAction(CancelDowngradeLauncher state) {
        this.state = state;
    }

    /**
     * Every invoke starts a new coroutine on state.scope and returns the result of launchJob.
     */
    @Override
    public final Object invoke() {
        var s = state;
        return CoroutineLauncher.launchJob(
                s.scope, null, null, new LaunchActionCoroutine(s, null), 3);
    }
}
