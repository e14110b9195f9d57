/*
 * Callback tied to one section item: every call builds a fresh
 * MyProfileScreenKt.HealthDataGroupAction from the loaded state and that item, then launches it in
 * the captured scope.
 */
package app.profile.myprofile;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchJobAction implements Function0 {
    public final ProfileState.Loaded $state;
    public final ProfileState.ProfileSectionItem $item;
    public final JobScope $scope;

    public LaunchJobAction(JobScope coroutineScope, ProfileState.Loaded loaded, ProfileState.ProfileSectionItem profileSectionItem) {
        this.$scope = coroutineScope;
        this.$state = loaded;
        this.$item = profileSectionItem;
    }

    @Override
    public final Object invoke() {
        MyProfileScreenKt.HealthDataGroupAction job = new MyProfileScreenKt.HealthDataGroupAction(this.$state, this.$item, null);
        // The launch only schedules the job; invoke returns Unit at once, and the job's failure or
        // result is not observed here.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
