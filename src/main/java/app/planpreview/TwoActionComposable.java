/*
 * Replays one CompletedPlanPreviewCard call with four stored strings and two click handlers, using
 * the Composer passed to invoke.
 */
package app.planpreview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoActionComposable
        implements Function2
{
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String value;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * Parameters map by position: s to title, s1 to subtitle, s2 to hint, s3 to value, the first
     * handler to onPrimary and the second to onSecondary.
     */
    public TwoActionComposable(String s, String s1, String s2, String s3, Function0 function0, Function0 function0_1, int i)
    {
        title = s;
        subtitle = s1;
        hint = s2;
        value = s3;
        onPrimary = function0;
        onSecondary = function0_1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        obj = (Composer)obj;
        ((Integer)obj1).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1). The incoming Integer is unboxed and then dropped.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // onPrimary comes before onSecondary here, in the same order as the constructor.
        CompletedPlanPreviewCardKt.CompletedPlanPreviewCard(title, subtitle, hint, value, onPrimary, onSecondary, ((Composer) (obj)), i);
        return Unit.INSTANCE;
    }
}
