/*
 * Callback tied to one section item: every call constructs a fresh
 * MyProfileScreenKt.SectionResetAction from the loaded state and that item, then launches it in
 * the captured scope.
 */
package app.profile.myprofile;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchResetAction implements Function0 {
    public final ProfileState.Loaded $state;
    public final ProfileState.ProfileSectionItem $item;
    public final JobScope $scope;

    public LaunchResetAction(JobScope coroutineScope, ProfileState.Loaded loaded, ProfileState.ProfileSectionItem profileSectionItem) {
        this.$scope = coroutineScope;
        this.$state = loaded;
        this.$item = profileSectionItem;
    }

    @Override
    public final Object invoke() {
        MyProfileScreenKt.SectionResetAction job = new MyProfileScreenKt.SectionResetAction(this.$state, this.$item, null);
        // Adding EmptyCoroutineContext leaves the scope's context as it is; DEFAULT starts the job
        // immediately, and invoke returns Unit without waiting for completion.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
