/*
 * Function0 whose invoke never returns: it always throws IllegalStateException saying
 * LocalLifecycleOwner is not present.
 */
package ui.lifecycle2;

import kotlin.jvm.functions.Function0;

public final class MissingLifecycleOwnerProvider implements Function0 {

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
