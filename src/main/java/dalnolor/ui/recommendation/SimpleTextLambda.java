/*
 * Replays LockedCardItemKt.LockedCardItem with a stored String and int, so the locked card can be
 * recomposed as a Function2<Composer, Integer, Unit>; the constructor's third int is not kept.
 */
package dalnolor.ui.recommendation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleTextLambda implements Function2<Composer, Integer, Unit> {

    public final String text;

    /**
     * Passed as LockedCardItem's second argument.
     */
    public final int textRes;

    public SimpleTextLambda(String str, int i, int i2) {
        this.text = str;
        this.textRes = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1).
        LockedCardItemKt.LockedCardItem(this.text, this.textRes, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
