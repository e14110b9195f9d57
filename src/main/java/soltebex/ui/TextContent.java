/*
 * Composable content that renders a plan date header. Invoking it passes the stored text and the
 * Composer to PlanComposables.planDateHeader with flags from a fixed constant, using the mask only
 * for its Integer cast; the constructor's int is not kept.
 */
package soltebex.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;

    public TextContent(String str, int i) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PlanComposables.planDateHeader(this.text, composer, changed);
        return Unit.INSTANCE;
    }
}
