/*
 * Calls MyProfileScreenKt.MyProfileContent with the loaded state captured at construction whenever
 * it is invoked with a Composer. The second argument is ignored, the change flags are recomputed,
 * and Unit is returned.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsStateContent implements Function2 {
    public final ProfileState.Loaded $state;

    public SettingsStateContent(ProfileState.Loaded loaded, int changed) {
        this.$state = loaded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyProfileScreenKt.MyProfileContent(this.$state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
