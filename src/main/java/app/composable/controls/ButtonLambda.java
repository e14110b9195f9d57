/*
 * Captures a modifier, label, click callback and enabled flag, and when invoked with a Composer
 * passes them to ArticleRow along with change flags computed from 1.
 */
package app.composable.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {

    public final String label;

    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;

    /**
     * The changed argument is dropped, and ArticleRow takes flags and Composer first, so its
     * argument order differs from this constructor's.
     */
    public ButtonLambda(int changed, Modifier modifier2, String str, Function0 function0, boolean z) {
        this.label = str;
        this.modifier = modifier2;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        WelbeLioScreenKt.ArticleRow(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.label, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
