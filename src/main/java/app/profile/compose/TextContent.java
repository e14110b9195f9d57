/*
 * Renders a captured string through ChatComponents.Text whenever Compose invokes it with a
 * Composer. It always passes changed flags derived from the constant 1, not any caller value.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {

    public final String text;

    public TextContent(String str, int i) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.Text(text, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
