package app.galnedex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final Modifier $modifier;
    public final long $color;

    public ColoredContentLambda(int changed, long color, Modifier modifier) {
        this.$modifier = modifier;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // SectionDivider receives the constant r3_2.b(1) as flags, then color, composer and
        // modifier in that order.
        MealPlanComposablesKt.SectionDivider(r3_2.b(1), this.$color, composer, this.$modifier);
        return Unit.a;
    }
}
