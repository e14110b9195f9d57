/*
 * Composable content that passes a modifier, a title and a subtitle to
 * GardeLiaSleepSectionKt.SleepDuration, with change bits fixed by updateChangedFlags(1).
 */
package app.bracelets.sleeprecap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextLambda implements Function2
{
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    /**
     * The order is flags, modifier, title, subtitle; both strings share a type, so swapping them
     * still compiles.
     */
    public TitledTextLambda(int flags, Modifier modifier, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // SleepDuration takes the change bits and composer before the modifier and the two
        // strings, so keep this order when editing the call.
        GardeLiaSleepSectionKt.SleepDuration(changedFlags, composer, this.modifier, title, subtitle);
        return Unit.INSTANCE;
    }
}
