/*
 * Renders a fixed label string through ChatComponents.Label each time Compose invokes it with a
 * Composer. The label is captured at construction, and the changed flags are always derived from
 * the constant 1.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {

    public final String label;

    public LabelContent(String str, int i) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.Label(this.label, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
