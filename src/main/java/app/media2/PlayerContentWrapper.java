/*
 * Composable wrapper that runs the stored content lambda with the given composer and change flags
 * of 0, unless Compose signals that it may skip.
 */
package app.media2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContentWrapper implements Function2 {
    public final ComposableLambda content;

    public PlayerContentWrapper(ComposableLambda composableLambda) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips only when the low two bits equal 2 and the composer is skipping. For example,
        // flags 2 jump to the group end.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            Integer c = 0;
            this.content.invoke(composer, c);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
