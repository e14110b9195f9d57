/*
 * Serves two roles chosen by switching_field: with 0 it calls CoachesSection of PremiumCoachesKt
 * with the Composer argument and returns Unit; with 1 it turns a PagerState into a three-element
 * list of current page, clamped offset fraction and page count. The no-argument constructor
 * selects the list branch, the int constructor the composable one.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.saveable.SaverScope;

public final class SwitchComposableLambdaK implements Function2 {
    public final int switching_field;

    
    public SwitchComposableLambdaK() {
        super();
        this.switching_field = 1;
    }

    /**
     * The int argument is ignored; this constructor always sets 0.
     */
    public SwitchComposableLambdaK(int n) {
        super();
        this.switching_field = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PremiumCoachesKt.CoachesSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                SaverScope scope = (SaverScope) p1;
                Object[] values = new Object[3];
                PagerState state = (PagerState) p2;
                values[0] = state.getCurrentPage();
                // The offset fraction is clamped to the range -0.5 to 0.5, so 0.8 is stored as 0.5
                // and -0.7 as -0.5, while page and count go in as boxed Integers.
                values[1] = RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5F, 0.5F);
                values[2] = state.getPageCount();
                return CollectionsKt.listOf(values);
            }
        }
    }
}
