/*
 * Captures a title, a price and a selected flag at construction and, on each invoke with a
 * Composer, passes them to SubscriptionSection of TelneToContentKt, returning Unit.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledComposableLambda implements Function2 {
    public final String title;
    public final String price;
    public final boolean selected;

    
    /**
     * The int argument is accepted but not stored; only the three other values are kept.
     */
    public LabeledComposableLambda(int n, String title, String price, boolean selected) {
        super();
        this.title = title;
        this.price = price;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The captured values never change after construction, so every call on the same instance
        // passes the same title, price and selection.
        TelneToContentKt.SubscriptionSection(this.title, this.price, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
