/*
 * Replays a SupportingText call for a captured string whenever Compose invokes it.
 */
package app.measure;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {
    public final String text;

    /**
     * The int argument is accepted but not kept.
     */
    public TextLabelContent(String str, int i) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(1) forces SupportingText to run, and the flags given to invoke are
        // ignored.
        TextFieldsKt.SupportingText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
