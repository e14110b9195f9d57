/*
 * A Compose restart callback that calls GoogleBillingClient.indicator again with the captured
 * count, modifier and color, using the composer it is given. The changed flags it passes come from
 * the constant 49, not from any constructor argument.
 */
package app.ui.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    public final int count;
    public final Modifier modifier;
    public final long color;

    /**
     * The changed argument is accepted but not kept in a field.
     */
    public IndicatorLambda(int count, Modifier modifier, long color, int changed) {
        this.count = count;
        this.modifier = modifier;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        GoogleBillingClient.indicator(this.count, this.modifier, this.color, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
