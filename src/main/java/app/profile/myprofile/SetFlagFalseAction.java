/*
 * Callback that first writes Boolean.FALSE into the shared flag, then launches
 * MyProfileScreenKt.MyProfileContentTermsAction for the captured loaded state in the captured
 * scope, returning Unit without waiting.
 */
package app.profile.myprofile;

import composestate.MutableValue;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagFalseAction implements Function0 {
    public final MutableValue $flag;
    public final ProfileState.Loaded $state;
    public final JobScope $scope;

    public SetFlagFalseAction(JobScope coroutineScope, MutableValue mutableState, ProfileState.Loaded loaded) {
        this.$scope = coroutineScope;
        this.$flag = mutableState;
        this.$state = loaded;
    }

    @Override
    public final Object invoke() {
        // The flag is written synchronously, before the job is scheduled, so readers of the state
        // see false even if the job never runs.
        this.$flag.setValue(Boolean.FALSE);
        MyProfileScreenKt.MyProfileContentTermsAction job = new MyProfileScreenKt.MyProfileContentTermsAction(this.$state, null);
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
