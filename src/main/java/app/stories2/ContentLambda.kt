package app.stories2

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope

/**
 * Composable content body for the scope, composer and change flags that emits no UI.
 */
internal class ContentLambda : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Empty content: the group is only skipped when the composer says not to execute it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

}
