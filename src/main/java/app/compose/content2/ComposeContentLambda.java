/*
 * Composable body that emits nothing and only skips its group when Compose allows it.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) changedArg;

        // True only when the two low bits of the mask equal 2 and the composer is skipping. For
        // example, n = 2 skips, while n = 3 or a composer that is not skipping falls through.
        if (!((n & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
