/*
 * Draw callback that draws only the node's own content and adds nothing; a receiver that is not a
 * ContentDrawScope throws ClassCastException.
 */
package app.render;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawFlush implements Function1 {

    @Override
    public final Object invoke(Object receiver) {
        ContentDrawScope contentScope = (ContentDrawScope)receiver;
        contentScope.drawContent();
        return Unit.INSTANCE;
    }
}
