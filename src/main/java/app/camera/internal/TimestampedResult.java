/*
 * Extends s1_2 with at(long), which returns another s1_2 for the given value.
 */
package app.camera.internal;

import androidx.camera.core.s1_2;

public interface TimestampedResult extends s1_2 {
    s1_2 at(long asd);
}
