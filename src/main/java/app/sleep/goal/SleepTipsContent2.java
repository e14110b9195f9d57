/*
 * Recomposition entry that redraws SleepTipsView.SleepTipsContent with the tips, locale and
 * modifier captured at construction.
 */
package app.sleep.goal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepTips;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepTipsContent2 implements Function2 {

    public final SleepTips sleepTips;
    public final Locale locale;
    public final Modifier modifier;

    public SleepTipsContent2(SleepTips sleepTips, Locale locale, Modifier modifier, int changed) {
        this.sleepTips = sleepTips;
        this.locale = locale;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags come from the constant 385 run through updateChangedFlags, not from the second
        // argument. That argument only has to be a non-null Integer so the check above passes.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        SleepTipsView.SleepTipsContent(this.sleepTips, this.locale, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
