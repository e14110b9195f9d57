/*
 * Captures a title, a subtitle and an androidx Painter and forwards them, with the Composer from
 * its first argument, to showCoachCard of AdaptivePackSectionKt on each invoke, returning Unit.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

public final class TitledComposableLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Painter image;

    
    /**
     * The trailing int is not stored; only the other three values are kept.
     */
    public TitledComposableLambda(String title, String subtitle, Painter image, int i) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        AdaptivePackSectionKt.showCoachCard(this.title, this.subtitle, this.image, composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
