/*
 * Draws the scan window overlay from values fixed at construction.
 */
package calorie.barcode.scanner;

import android.graphics.Rect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the scan window overlay from values held at construction. The passed flags are ignored in
 * favour of RecomposeScopeImplKt.updateChangedFlags(49).
 */
public final class ScannerOverlayComposable implements Function2 {

    /**
     * This rect is passed as the overlay's first argument.
     */
    public final Rect bounds;

    public final Modifier modifier;

    public final float offsetX;

    public final float offsetY;

    public final long color;

    /**
     * The width and height are stored as offsetX and offsetY and passed in that order after the
     * modifier. The pressed argument is not stored.
     */
    public ScannerOverlayComposable(Rect rect, Modifier modifier, float width, float height, long color, int pressed) {
        this.bounds = rect;
        this.modifier = modifier;
        this.offsetX = width;
        this.offsetY = height;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $this$ScanWindowOverlay = (Composer) p1;
        // The argument order must match ScanWindowOverlay's parameters: rect, modifier, the two
        // floats, color, composer, flags.
        CalorieTrackerBarcodeScannerScreenKt.ScanWindowOverlay(
            bounds,
            modifier,
            offsetX,
            offsetY,
            color,
            $this$ScanWindowOverlay,
            RecomposeScopeImplKt.updateChangedFlags(49)
        );

        // Nothing is returned but Unit; drawing happens through the composer passed in p1.
        return Unit.INSTANCE;
    }
}
