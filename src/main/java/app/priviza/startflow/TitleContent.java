/*
 * Holds a text and a modifier and renders them through StartFlowViewsKt.renderTitle when invoked
 * with a Composer. The incoming int is ignored, and Unit is returned.
 */
package app.priviza.startflow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {

    public final String text;

    public final Modifier modifier;

    /**
     * The parameter order is int, modifier, text, and the int is dropped.
     */
    public TitleContent(int i, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // renderTitle takes the flags first, then the composer, modifier and text, which is not
        // the order of the fields.
        StartFlowViewsKt.renderTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
