/*
 * Calls MyProfileScreenKt.PhotoSourceSheet each time it is invoked with a Composer, passing the
 * enabled flag and the three no-argument callbacks captured at construction in their stored order.
 * The second invoke argument is not read. The change flags passed on come from
 * RecomposeScopeImplKt.updateChangedFlags, and the result is Unit.
 */
package app.profile.myprofile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionsContent implements Function2 {
    public final boolean $enabled;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final Function0 $onThird;

    public ActionsContent(boolean enabled, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed) {
        this.$enabled = enabled;
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
        this.$onThird = onThird;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        MyProfileScreenKt.PhotoSourceSheet(this.$enabled, this.$onFirst, this.$onSecond, this.$onThird, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
