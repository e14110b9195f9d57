/*
 * Callback built from a scope, the loaded profile state and one section item. Each call wraps
 * state and item in a new MyProfileScreenKt.GeneralGroupSuspendAction and launches it, returning
 * Unit without waiting for the job to finish.
 */
package app.profile.myprofile;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchEventAction implements Function0 {
    public final ProfileState.Loaded $state;
    public final ProfileState.ProfileSectionItem $item;
    public final JobScope $scope;

    public LaunchEventAction(JobScope coroutineScope, ProfileState.Loaded loaded, ProfileState.ProfileSectionItem profileSectionItem) {
        this.$scope = coroutineScope;
        this.$state = loaded;
        this.$item = profileSectionItem;
    }

    @Override
    public final Object invoke() {
        MyProfileScreenKt.GeneralGroupSuspendAction job = new MyProfileScreenKt.GeneralGroupSuspendAction(this.$state, this.$item, null);
        // The empty context means the job inherits the scope's context, so cancelling that scope
        // also cancels this job.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
