/*
 * Draw callback that draws the node's content and then a rectangle filled with the stored brush at
 * the stored offset and size, using the stored draw style.
 */
package app.render;

import app.util3.FillBrush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1 {


    public DrawAction(FillBrush brush, long offset, long size, DrawStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    public final FillBrush brush;
    public final long offset;
    public final long size;
    public final DrawStyle style;

    @Override
    public final Object invoke(Object receiver) {
        ContentDrawScope contentScope = (ContentDrawScope)receiver;
        // Drawing the content first is what places the rectangle on top of it.
        contentScope.drawContent();
        DrawScope.drawRect(contentScope, this.brush, this.offset, this.size, 0.0F, this.style, null, 0, 104);
        return Unit.INSTANCE;
    }
}
