/*
 * Composable content that shows a ConstraintCard for the stored TodayItemType. Each invocation
 * passes that type and the current Composer to ConstraintCardKt.ConstraintCard with flags from a
 * fixed constant, and the constructor's int argument is not kept.
 */
package soltebex.ui;

import androidx.compose.runtime.Composer;

import app.today.soltebex.TodayItemType;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelContent implements Function2 {
    public final TodayItemType itemType;

    public ModelContent(TodayItemType todayItemType, int i) {
        this.itemType = todayItemType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        ConstraintCardKt.ConstraintCard(this.itemType, composer, changed);
        return Unit.INSTANCE;
    }
}
