/*
 * Composable lambda that calls the stored ComposableLambda with the PortionChangeListener as its
 * argument and 0 as its change flags, unless Compose lets the group be skipped.
 */
package app.lazylayout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoke implements Function2 {
    public final ComposableLambda content;
    public final PortionChangeListener state;

    public ComposableInvoke(ComposableLambda composableLambda, PortionChangeListener state) {
        this.content = composableLambda;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The group is skipped only when the low two flag bits are 2 and the composer is skipping.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            Integer integer = 0;
            this.content.invoke(this.state, composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
