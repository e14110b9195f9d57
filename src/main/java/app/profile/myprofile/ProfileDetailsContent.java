/*
 * Calls the top-level MyProfileScreenKt.MyProfileScreen with the profile state and
 * ProfileDetailsSource captured at construction. Unlike the section lambdas in this package, it
 * holds the general ProfileState rather than only its Loaded case. invoke casts its first argument
 * to Composer, ignores the second and returns Unit.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.common.sources.ProfileDetailsSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileDetailsContent implements Function2 {
    public final ProfileState $state;
    public final ProfileDetailsSource $source;

    public ProfileDetailsContent(ProfileState profileState, ProfileDetailsSource profileDetailsSource, int changed) {
        this.$state = profileState;
        this.$source = profileDetailsSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyProfileScreenKt.MyProfileScreen(this.$state, this.$source, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
