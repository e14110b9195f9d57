/*
 * Draws the app bar's action slot. Invoked with a RowScope, it either emits an icon button tagged
 * for tests, with ComposableLambdas.topBarActionLambda as its content and clicks going to onClick,
 * or skips its group.
 */
package app.measurement.ui2

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.RowScope

class AppBarActionButtonContent(
    @JvmField val onClick: (() -> Unit)?,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked bits equal 16 (bit 16 set, bit 1 clear) and the composer is
        // skipping. For example, changed = 16 can skip, but changed = 17 gives 17 and always
        // redraws.
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            // UI tests can find the button by the tag "appBarActionButton".
            val tagModifier = Modifier.testTag("appBarActionButton")
            IconButton(
                onClick,
                tagModifier,
                false,
                ComposableLambdas.topBarActionLambda,
                composer,
                24624,
                12,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
