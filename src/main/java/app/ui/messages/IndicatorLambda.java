package app.ui.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes GoogleBillingClient.indicator with the captured count, modifier and color. The color
 * is carried as a long.
 */
public final class IndicatorLambda implements Function2 {
    public final int count;
    public final Modifier modifier;
    public final long color;

    public IndicatorLambda(int count, Modifier modifier, long color, int changed) {
        this.count = count;
        this.modifier = modifier;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from the constant 49 and not from any captured value, so every call passes
        // the same flags.
        int updatedFlags = r3_2.b(49);
        GoogleBillingClient.indicator(this.count, this.modifier, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
