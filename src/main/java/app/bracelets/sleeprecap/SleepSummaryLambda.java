/*
 * Composable content that forwards its stored summary type, text and modifier to
 * GardeLiaSleepSectionKt.SleepSummaryIcon, replacing the caller's change bits with fixed ones.
 */
package app.bracelets.sleeprecap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.bracelets.screen.dailyRecap.sleep.GardeLiaSleepSummaryType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepSummaryLambda implements Function2
{
    public final GardeLiaSleepSummaryType summaryType;
    public final String                    text;
    public final Modifier                  modifier;

    public SleepSummaryLambda(GardeLiaSleepSummaryType summaryType, String text, Modifier modifier, int flags) {
        this.summaryType = summaryType;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The line above only casts o2, so a non-Integer throws ClassCastException and null throws
        // NullPointerException, and its bits are dropped; 1 | 384 evaluates to 385 before
        // updateChangedFlags adjusts it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((1 | 384));
        GardeLiaSleepSectionKt.SleepSummaryIcon(summaryType, text, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
