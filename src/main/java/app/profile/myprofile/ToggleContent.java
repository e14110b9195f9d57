/*
 * Calls MyProfileScreenKt.LogoutSection with the captured enabled flag, the toggle callback, the
 * click callback and the second boolean, in that order, each time it is invoked with a Composer.
 * The two booleans sit on either side of the callbacks, so swapping them in the constructor would
 * pass them to the wrong parameters. Unit is returned.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $onToggle;
    public final Function0 $onClick;
    public final boolean $flag;

    public ToggleContent(boolean enabled, Function0 onToggle, Function0 onClick, boolean flag, int changed) {
        this.$enabled = enabled;
        this.$onToggle = onToggle;
        this.$onClick = onClick;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MyProfileScreenKt.LogoutSection(this.$enabled, this.$onToggle, this.$onClick, this.$flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
