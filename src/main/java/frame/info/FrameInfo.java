/*
 * Read-only accessors that describe one frame's geometry, orientation, format and label.
 */
package frame.info;

import android.graphics.Point;
import android.graphics.Rect;

public interface FrameInfo {
    Rect getBounds();

    int getFormat();

    String getLabel();

    Point[] getCorners();

    int getOrientation();
}
