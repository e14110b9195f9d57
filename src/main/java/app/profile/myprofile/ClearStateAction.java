/*
 * Callback that, on each call, wraps the captured loaded state in a new
 * MyProfileScreenKt.MyProfileContentSectionAction job and launches it in the captured scope.
 */
package app.profile.myprofile;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final ProfileState.Loaded $state;
    public final JobScope $scope;

    public ClearStateAction(JobScope coroutineScope, ProfileState.Loaded loaded) {
        this.$scope = coroutineScope;
        this.$state = loaded;
    }

    @Override
    public final Object invoke() {
        MyProfileScreenKt.MyProfileContentSectionAction job = new MyProfileScreenKt.MyProfileContentSectionAction(this.$state, null);
        // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context; DEFAULT
        // schedules it at once, and invoke returns Unit without waiting for it.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
