/*
 * Replays a BulletText call with a stored text, color, count, modifier and callback each time it
 * is invoked with a Composer.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {

    public final String text;
    /**
     * Held as a raw long and forwarded untouched as BulletText's second argument.
     */
    public final long color;
    public final int count;
    public final Modifier modifier;
    /**
     * Passed to BulletText and not called here, so when and with what it runs is decided by
     * BulletText.
     */
    public final Function1 callback;
    public final int changedFlags;

    public TextStyleLambda(String str, long j, int i, Modifier modifier, Function1 function1, int i2) {
        this.text = str;
        this.color = j;
        this.count = i;
        this.modifier = modifier;
        this.callback = function1;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        String textValue = this.text;
        long colorValue = this.color;
        int countValue = this.count;
        Modifier modifier = this.modifier;
        Function1 function1 = this.callback;
        int flags = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Computed before the call by setting the lowest bit of the stored flags and then passing
        // them through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BulletTextKt.BulletText(textValue, colorValue, countValue, modifier, function1, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
