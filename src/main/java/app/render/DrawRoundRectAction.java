/*
 * Draw callback that draws the node's content and then one brush primitive over it, choosing among
 * three paths. With useCenter set, it draws at topLeft directly. Otherwise the x part of topLeft
 * is compared with startAngle. A smaller x draws inside a clip inset by sweep on every side, while
 * a larger or equal x draws at a clamped offset with the stored size, style and blend mode.
 */
package app.render;

import app.util3.FillBrush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawStyle2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawRoundRectAction implements Function1 {

    public DrawRoundRectAction(boolean useCenter, FillBrush image, long topLeft, float startAngle, float sweep, long size, long style, DrawStyle2 blendMode) {
        this.useCenter = useCenter;
        this.image = image;
        this.topLeft = topLeft;
        this.startAngle = startAngle;
        this.sweep = sweep;
        this.size = size;
        this.style = style;
        this.blendMode = blendMode;
    }

    public final boolean useCenter;
    public final FillBrush image;
    public final float startAngle;
    public final float sweep;
    public final long size;
    public final long style;
    public final long topLeft;
    public final DrawStyle2 blendMode;

    @Override
    public final Object invoke(Object receiver) {
        ContentDrawScope contentScope = (ContentDrawScope)receiver;
        contentScope.drawContent();
        boolean useCenter = this.useCenter;
        DrawScope drawScope = contentScope;
        FillBrush brush = this.image;
        long topLeft = this.topLeft;

        if (useCenter) {
            DrawScope.drawPrimitive(drawScope, brush, 0L, 0L, topLeft, null, 246);
        } else {
            // The high 32 bits of the packed value hold the x component.
            float x = Float.intBitsToFloat((int)(topLeft >> 32));
            float startAngle = this.startAngle;
            if (x < startAngle) {
                // size() packs the width in the high 32 bits and the height in the low 32 bits;
                // for a 100 by 80 area and a sweep of 4, the clip is left 4, top 4, right 96,
                // bottom 76.
                float width = Float.intBitsToFloat((int)(drawScope.size() >> 32));
                float sweep = this.sweep;
                float right = width - sweep;
                float bottom = Float.intBitsToFloat((int)(drawScope.size() & 0xffffffffL)) - sweep;
                DrawContext drawContext = drawScope.getDrawContext();
                long previousSize = drawContext.getSize();
                // The canvas is saved and previousSize captured before clipping, so the finally
                // block, which runs even if drawing throws, receives the draw context and
                // previousSize.
                drawContext.getCanvas().save();

                try {
                    drawContext.transform.clipRect(sweep, sweep, right, bottom, 0);
                    DrawScope.drawPrimitive(drawScope, brush, 0L, 0L, topLeft, null, 246);
                } finally {
                    androidx.lifecycle.f1_2.b(drawContext, previousSize);
                }
            } else {
                // With startAngle 20, an x of 10 takes the clipped branch, while an x of 20 or
                // more lands here.
                long clampedOffset = PelviVanViewStateMapper.clampedOffset(startAngle, topLeft);
                DrawScope.drawPrimitive(drawScope, brush, this.size, this.style, clampedOffset, this.blendMode, 208);
            }
        }

        return Unit.INSTANCE;
    }
}
