/*
 * Draw-behind callback for a selection handle. It always draws the layout content first. Only when
 * the lambda returns true does it draw the tinted handle image, mirrored horizontally about the
 * centre when the flag is set.
 */
package androidx.compose.foundation.text.selection;

import canvas.CanvasPainter;
import canvas.ContentCanvasScope;
import canvas.DrawHelpers;
import graphics.BitmapImage;
import graphics.TintFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    public final Function0 a;
    public final boolean b;
    public final BitmapImage c;
    public final TintFilter d;

    public g_2(Function0 function0, boolean z, BitmapImage bitmapImage, TintFilter tintFilter) {
        this.a = function0;
        this.b = z;
        this.c = bitmapImage;
        this.d = tintFilter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentCanvasScope scope = (ContentCanvasScope) obj;
        scope.drawContent();
        // The cast unboxes the Boolean, so a lambda that returns null throws here, after the
        // content has already been drawn.
        if (!(Boolean) this.a.invoke()) {
            return Unit.INSTANCE;
        }
        boolean flipped = this.b;
        BitmapImage image = this.c;
        TintFilter filter = this.d;
        if (flipped) {
            // mirror horizontally around the center before drawing the handle
            long pivot = scope.center();
            CanvasPainter.DrawingContext context = scope.drawingContext();
            long previousSize = context.size();
            // The save and the try/finally make sure androidx.lifecycle.f1_2.b receives the
            // context and its pre-transform size on every exit path, including when drawing
            // throws.
            context.canvas().save();
            try {
                // Scaling x by -1 and y by 1 about the centre pivot means a point 10 px right of
                // centre is drawn 10 px left of it.
                context.transform.scale(-1.0f, 1.0f, pivot);
                DrawHelpers.drawImage(scope, image, filter, 46);
            } finally {
                androidx.lifecycle.f1_2.b(context, previousSize);
            }
        } else {
            DrawHelpers.drawImage(scope, image, filter, 46);
        }
        return Unit.INSTANCE;
    }
}
