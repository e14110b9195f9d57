/*
 * Captures everything StartFlowViewsKt.StartFlowContent needs, so that the content can be composed
 * later through Function2.invoke with a Composer. The title, height, callbacks, slot lambdas,
 * modifier and spacing are stored unchanged and handed over in one call. The incoming int is
 * ignored, and Unit is returned.
 */
package app.priviza.startflow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipGroupContent implements Function2 {

    public final String title;

    public final int height;

    /**
     * Never called here; it is only handed on to StartFlowContent.
     */
    public final Function0 onClose;

    public final Function1 onItemAction;

    /**
     * Both slot lambdas are passed through untouched; this class does not compose them itself.
     */
    public final Function2 listContent;

    public final Function2 itemContent;

    public final Modifier modifier;

    public final float spacing;

    /**
     * The final int parameter is not kept, and only the eight values before it reach
     * StartFlowContent.
     */
    public ChipGroupContent(String title, int height, Function0 onClose, Function1 onItemAction, Function2 listContent, Function2 itemContent, Modifier modifier, float spacing, int i) {
        this.title = title;
        this.height = height;
        this.onClose = onClose;
        this.onItemAction = onItemAction;
        this.listContent = listContent;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments follow the constructor order: title, height, onClose, onItemAction,
        // listContent, itemContent, modifier, spacing. The flags come from RecomposeScopeImplKt.updateChangedFlags(1), not the
        // incoming int.
        StartFlowViewsKt.StartFlowContent(this.title, this.height, this.onClose, this.onItemAction, this.listContent, this.itemContent, this.modifier, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
