/*
 * Holds a text, a modifier and a size, and renders them through ChatGreetingKt.ChatGreeting
 * whenever it is invoked with a Composer. The incoming int is discarded, and Unit is returned.
 */
package app.priviza.startflow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelWithModifier implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final float size;

    /**
     * The trailing int is ignored, and only text, modifier and size are stored.
     */
    public LabelWithModifier(String text, Modifier modifier, float size, int i) {
        this.text = text;
        this.modifier = modifier;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed are RecomposeScopeImplKt.updateChangedFlags(1) regardless of the incoming int.
        ChatGreetingKt.ChatGreeting(this.text, this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
