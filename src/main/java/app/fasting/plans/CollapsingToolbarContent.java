/*
 * Holds the arguments of one PlansTopBar call so that call can be run again: the constructor
 * captures the collapsing state, the app bar state, a modifier, a click callback, an enabled flag
 * and the caller's changed bits. invoke replays them with the composer it is given. The changed
 * value that invoke receives is read and discarded, so only the stored bits, with bit 0 set, reach
 * PlansTopBar.
 */
package app.fasting.plans;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import me.onebone.toolbar.n_2;
import me.onebone.toolbar.p_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CollapsingToolbarContent
implements Function2 {
    /**
     * These are the caller's changed bits, kept so that each replay carries them forward rather
     * than the bits passed to invoke.
     */
    public final int $$changed;
    public final n_2 $appBarState;
    public final p_2 $collapsingState;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier modifier;

    public CollapsingToolbarContent(p_2 collapsingState, n_2 appBarState, Modifier modifier, Function0 onClick, boolean enabled, int changed) {
        this.$collapsingState = collapsingState;
        this.$appBarState = appBarState;
        this.modifier = modifier;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 0 is always forced on: stored 0 becomes 1, stored 4 becomes 5, before RecomposeScopeImplKt.updateChangedFlags
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        p_2 collapsingState = this.$collapsingState;
        n_2 appBarState = this.$appBarState;
        Modifier modifier = this.modifier;
        Function0 onClick = this.$onClick;
        boolean enabled = this.$enabled;
        // The arguments go out in the constructor's order. Only references are held, so each
        // replay reads the captured state objects as they are at that moment.
        FastingPlansKt.PlansTopBar(collapsingState, appBarState, modifier, onClick, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
