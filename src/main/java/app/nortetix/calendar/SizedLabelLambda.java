/*
 * Replays a ProgramDescription call with a stored text, modifier and size value each time it is
 * invoked with a Composer.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLabelLambda implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final int size;
    public final int changedFlags;

    /**
     * The first int is stored as the size and the second as the changed flags, while the text
     * arrives last.
     */
    public SizedLabelLambda(int i, int i2, Modifier modifier, String str) {
        this.text = str;
        this.modifier = modifier;
        this.size = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        String str = this.text;
        Modifier modifier = this.modifier;
        int sizeValue = this.size;
        int flags = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // ProgramDescription takes the modifier, text, Composer, size, then flags. The flags get
        // their lowest bit set before going through updateChangedFlags.
        ProgramOverviewComposables.ProgramDescription(modifier, str, composer, sizeValue, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

}
