package app.stories2

import androidx.compose.runtime.Composer
import x1.d0_2

/**
 * Composable content body for the scope, composer and change flags that emits no UI.
 */
internal class ContentLambda : Function3<d0_2, Composer, Int, Unit> {
    override fun invoke(
        scope: d0_2,
        composer: Composer,
        changed: Int
    ) {
        // Empty content: the group is only skipped when the composer says not to execute it.
        if (!composer.B(changed and 1, (changed and 0x11) != 16)) {
            composer.m()
        }
    }

}
