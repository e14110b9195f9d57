/*
 * Calls MyProfileScreenKt.HeaderSection with the loaded profile state and the click callback
 * captured at construction, whenever it is invoked with a Composer. The second invoke argument is
 * ignored, the flags handed on are recomputed through RecomposeScopeImplKt.updateChangedFlags, and
 * Unit is returned.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final ProfileState.Loaded $state;
    public final Function0 $onClick;

    public ButtonContentLambda(ProfileState.Loaded loaded, Function0 onClick, int changed) {
        this.$state = loaded;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyProfileScreenKt.HeaderSection(this.$state, this.$onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
