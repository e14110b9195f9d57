/*
 * A composable callback that emits no content and only reacts to the skip check.
 */
package app.referral.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int flags = ((Number)obj2).intValue();
        // True only when flags & 3 equals 2 and the composer is skipping. For example, flags 6
        // gives 6 & 3 = 2.
        if(!(((flags & 3) != 2) || !composer.getSkipping())) {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
