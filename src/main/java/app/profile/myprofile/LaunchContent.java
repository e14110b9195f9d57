/*
 * Calls MyProfileScreenKt.HealthDataGroup each time it is invoked with a Composer, passing the
 * loaded state and the scope captured at construction. The scope is handed through unchanged for
 * that group's own jobs. The second argument is ignored, and Unit is returned.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchContent implements Function2 {
    public final ProfileState.Loaded $state;
    public final JobScope $scope;

    public LaunchContent(ProfileState.Loaded loaded, JobScope coroutineScope, int changed) {
        this.$state = loaded;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyProfileScreenKt.HealthDataGroup(this.$state, this.$scope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
