/*
 * Composable callback that draws one HRV info section from a stored modifier, label and two
 * resource ids, whatever flags it is called with.
 */
package app.hrv.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int labelRes;
    public final int iconRes;
    public final String label;
    public final Modifier modifier;

    public ContentLambda(int labelRes, int iconRes, int i, Modifier modifier, String label) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.label = label;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        HrvInfoExplainerScreenKt.HrvInfoSection(this.modifier, this.label, this.iconRes, this.labelRes, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
