/*
 * Callback that, on each call, wraps the captured loaded state in a new
 * MyProfileScreenKt.MyProfileContentPhotoAction job and launches it in the captured scope.
 */
package app.profile.myprofile;

import kotlinx.coroutines.BuildersKt;
import coroutine.JobScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final ProfileState.Loaded $state;
    public final JobScope $scope;

    public ResetStateAction(JobScope coroutineScope, ProfileState.Loaded loaded) {
        this.$scope = coroutineScope;
        this.$state = loaded;
    }

    @Override
    public final Object invoke() {
        MyProfileScreenKt.MyProfileContentPhotoAction job = new MyProfileScreenKt.MyProfileContentPhotoAction(this.$state, null);
        // The scope's own context is used unchanged; the job starts at once, and invoke returns
        // Unit without waiting for it.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
