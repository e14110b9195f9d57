/*
 * Calls MyProfileScreenKt.GeneralGroup with the loaded state and the coroutine scope captured at
 * construction whenever it is invoked with a Composer. The scope is passed on unchanged so that
 * the group can launch its own jobs. The second argument is ignored, and Unit is returned.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeStateContent implements Function2 {
    public final ProfileState.Loaded $state;
    public final JobScope $scope;

    public ScopeStateContent(ProfileState.Loaded loaded, JobScope coroutineScope, int changed) {
        this.$state = loaded;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyProfileScreenKt.GeneralGroup(this.$state, this.$scope, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
