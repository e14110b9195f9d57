/*
 * A Function2 that chooses, from the low bits of the integer passed with the Composer, between
 * running a captured ComposableLambda with a captured state and skipping the current group.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Invokes content with state when composer.B passes; otherwise it calls composer.skipToGroupEnd() instead.
 */
public final class ContentSlotWrapper implements Function2 {
    public final ComposableLambda content;
    public final Object state;
    public final int changed;

    public ContentSlotWrapper(ComposableLambda composableLambda, Object state, int changed) {
        this.content = composableLambda;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int intValue;
        composer = (Composer) p1;
        intValue = ((Integer) p2).intValue();
        // Only the low two bits are tested. A value of 2 skips when getSkipping() is true; 0, 1 or
        // 3 run the content, and so does 2 when the composer is not skipping.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            // changed & 8 keeps only bit 3: changed 12 gives 8, and changed 7 gives 0.
            this.content.invoke(this.state, composer, this.changed & 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
