/*
 * Builds a rectangle around both ends of a text field's selection and maps it into the given
 * layout coordinates. Left, right and bottom come from the two points that the field coordinates'
 * B returns for manager.l(true) and manager.l(false). The top is the smaller of the cursor-rect
 * tops at the two mapped offsets, each also passed through B, and the bottom is pushed 25
 * density-scaled units below the lower point. A missing or disposed field state gives
 * Bounds.empty, and a field with no coordinates makes the whole result null.
 */
package androidx.compose.foundation.text.selection;

import geometry.Bounds;
import mapping.RectMapping;
import textfield.FieldState;
import textfield.LayoutResultProxy;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.OffsetMapping;

public final class j4_2 implements Function1 {
    public final s4_2 a;

    public j4_2(s4_2 manager) {
        this.a = manager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        s4_2 manager = this.a;
        FieldState state = manager.d;
        Bounds bounds;
        if (state != null) {
            // A disposed state is handled like an absent one and yields empty bounds, but the
            // mapping at the end still runs if coordinates exist.
            if (state.isDisposed()) {
                state = null;
            }
            if (state != null) {
                OffsetMapping offsetMapping = manager.b;
                long selection = manager.n().b;
                int rangeConstant = androidx.compose.ui.text.r3_2.c;
                // The packed selection keeps one offset in its high 32 bits and the other in its
                // low 32 bits. For example, 0x0000000300000007 gives raw offsets 3 and 7, each
                // then converted by offsetMapping.b.
                int startOffset = offsetMapping.b((int) (selection >> 32));
                int endOffset = manager.b.b((int) (manager.n().b & 0xffffffffL));
                FieldState startState = manager.d;
                long endHandle = 0L;
                LayoutCoordinates startCoordinates;
                long startHandle;
                // Each handle point falls back to 0L, the packed (0, 0) point, when the state or
                // its coordinates are missing.
                if (startState != null && (startCoordinates = startState.coordinates()) != null) {
                    startHandle = startCoordinates.B(manager.l(true));
                } else {
                    startHandle = 0L;
                }
                FieldState endState = manager.d;
                if (endState != null) {
                    LayoutCoordinates endCoordinates = endState.coordinates();
                    if (endCoordinates != null) {
                        endHandle = endCoordinates.B(manager.l(false));
                    }
                }
                FieldState startTopState = manager.d;
                float endTop = 0.0f;
                LayoutCoordinates startTopCoordinates;
                float startTop;
                if (startTopState != null && (startTopCoordinates = startTopState.coordinates()) != null) {
                    LayoutResultProxy proxy = state.layoutResult();
                    // With no layout result the top falls back to 0, the same value used when
                    // coordinates are missing.
                    float top = proxy != null ? proxy.result.cursorRect(startOffset).top : 0.0f;
                    // Packs x = 0 and y = top into one long (x as float bits in the high half),
                    // passes it through B, and keeps only the low 32 bits, which hold the
                    // resulting y.
                    startTop = Float.intBitsToFloat((int) (startTopCoordinates.B((long) Float.floatToRawIntBits(0.0f) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                } else {
                    startTop = 0.0f;
                }
                FieldState endTopState = manager.d;
                if (endTopState != null) {
                    LayoutCoordinates endTopCoordinates = endTopState.coordinates();
                    if (endTopCoordinates != null) {
                        LayoutResultProxy proxy = state.layoutResult();
                        float top = proxy != null ? proxy.result.cursorRect(endOffset).top : 0.0f;
                        endTop = Float.intBitsToFloat((int) (endTopCoordinates.B((long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                    }
                }
                int startX = (int) (startHandle >> 32);
                float startLeft = Float.intBitsToFloat(startX);
                int endX = (int) (endHandle >> 32);
                // Left and right are the min and max of the two x values, so the rectangle is
                // correct whichever end lies further left; for example, x values 80 and 20 give a
                // span from 20 to 80.
                float left = Math.min(startLeft, Float.intBitsToFloat(endX));
                float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                float minTop = Math.min(startTop, endTop);
                // The bottom uses the y values of the handle points, while the top uses the
                // cursor-rect tops.
                float maxBottom = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                        Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                // extend below the lower handle by 25 density-scaled units
                float bottom = state.delegate().density.getDensity() * 25 + maxBottom;
                // For example, density 2 and handle y values 100 and 120 give bottom 120 + 50 =
                // 170.
                bounds = new Bounds(left, minTop, right, bottom);
            } else {
                bounds = Bounds.empty;
            }
        } else {
            bounds = Bounds.empty;
        }
        // The field's own coordinates are the source for RectMapping.transform; without them the
        // result is null even when bounds were computed.
        FieldState current = manager.d;
        if (current != null) {
            LayoutCoordinates fieldCoordinates = current.coordinates();
            if (fieldCoordinates != null) {
                return RectMapping.transform(bounds, fieldCoordinates, coordinates);
            }
        }
        return null;
    }
}
