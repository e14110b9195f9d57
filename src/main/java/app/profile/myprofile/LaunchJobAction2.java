/*
 * Callback tied to one section item: each call creates a new MyProfileScreenKt.SectionItemAction
 * from the loaded state and that item, then launches it in the captured scope.
 */
package app.profile.myprofile;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchJobAction2 implements Function0 {
    public final ProfileState.Loaded $state;
    public final ProfileState.ProfileSectionItem $item;
    public final JobScope $scope;

    public LaunchJobAction2(JobScope coroutineScope, ProfileState.Loaded loaded, ProfileState.ProfileSectionItem profileSectionItem) {
        this.$scope = coroutineScope;
        this.$state = loaded;
        this.$item = profileSectionItem;
    }

    @Override
    public final Object invoke() {
        MyProfileScreenKt.SectionItemAction job = new MyProfileScreenKt.SectionItemAction(this.$state, this.$item, null);
        // The job is scheduled with the scope's own context and default start; invoke returns Unit
        // without waiting for it, so repeated taps can start overlapping jobs.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
