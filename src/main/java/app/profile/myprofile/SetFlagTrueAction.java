/*
 * Callback that sets the shared flag to Boolean.TRUE, then launches
 * MyProfileScreenKt.MyProfileContentSettingsAction for the captured loaded state in the captured
 * scope, returning Unit without waiting for the job.
 */
package app.profile.myprofile;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction implements Function0 {
    public final MutableValue $flag;
    public final ProfileState.Loaded $state;
    public final JobScope $scope;

    public SetFlagTrueAction(JobScope coroutineScope, MutableValue mutableState, ProfileState.Loaded loaded) {
        this.$scope = coroutineScope;
        this.$flag = mutableState;
        this.$state = loaded;
    }

    @Override
    public final Object invoke() {
        // The flag is written before the launch, so the true value is visible to state readers
        // before the job starts and whether or not the job succeeds.
        this.$flag.setValue(Boolean.TRUE);
        MyProfileScreenKt.MyProfileContentSettingsAction job = new MyProfileScreenKt.MyProfileContentSettingsAction(this.$state, null);
        // launch with the default context and start
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
