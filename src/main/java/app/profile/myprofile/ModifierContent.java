/*
 * Calls MyProfileScreenKt.CameraIcon with the Modifier captured at construction each time it is
 * invoked with a Composer. The second argument is ignored, the change flags are recomputed through
 * RecomposeScopeImplKt.updateChangedFlags, and Unit is returned.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final Modifier $modifier;

    public ModifierContent(Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyProfileScreenKt.CameraIcon(this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
