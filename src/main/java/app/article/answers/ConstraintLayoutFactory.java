/*
 * Passes topRef, refs, bias and topMargin to h0_2.a first, then returns a new DimensionDescription
 * built from id, discarding whatever the helper produced.
 */
package app.article.answers;

import androidx.constraintlayout.compose.DimensionDescription;

public final class ConstraintLayoutFactory {

    public static DimensionDescription createConstraintLayout(androidx.constraintlayout.compose.u_2 topRef,
            androidx.constraintlayout.compose.j_2.c_2 refs, float bias, int topMargin, String id) {
        androidx.constraintlayout.compose.h0_2.a(topRef, refs, bias, topMargin);
        return new DimensionDescription(id);
    }
}
