/*
 * Forwards composition to the wrapped content, or skips the group when Compose reports nothing
 * changed.
 */
package app.feedback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invokes the wrapped composable content unless this composition can be skipped.
 */
public final class ContentSlotLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;

    public ContentSlotLambda(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 2 while skipping jumps to the group end, and changed 0 or 3 runs the
        // content.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
