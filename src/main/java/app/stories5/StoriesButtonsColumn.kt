/*
 * Draws the stories screen's action buttons into a column: a secondary button, emitted first and
 * only when state.secondaryButton is non-null, then the primary button, emitted on every pass.
 * Each click handler is kept in the composer's remembered slots and rebuilt only when the scope or
 * the instance it captures changes.
 */
package app.stories5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.testTag

class StoriesButtonsColumn(
    private val scope: CoroutineScope,
    private val state: HomeGymFemaleStoriesViewState
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(buttonsColumn: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x11 equals 16, meaning bit 4 is set and bit 0 is
        // clear, and composer.skipping is true; changed = 16 while skipping jumps to the group
        // end, and changed = 17 always recomposes.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val secondaryButton = state.secondaryButton
            val empty = Composer.Empty
            if (secondaryButton == null) {
                composer.startReplaceGroup(1621950294)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1621950295)
                val modifier = Modifier.testTag("storiesSecondaryButtonTestTag")
                val text = secondaryButton.text
                // Click handler is remembered until the scope or button instance changes
                val invalid = composer.changedInstance(scope) or composer.changedInstance(secondaryButton)
                // Booleans joined with or evaluate both sides, so both changedInstance calls run
                // on every pass and the slot order stays fixed; a short-circuiting || would skip
                // one of them.
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = ScopedActionRunner(0, scope, secondaryButton)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    modifier,
                    text,
                    null,
                    null,
                    false,
                    false,
                    null,
                    onClick as () -> Unit,
                    composer,
                    6,
                    124
                )
                composer.endReplaceGroup()
            }
            val modifier = Modifier.testTag("storiesPrimaryButtonTestTag")
            val text = state.primaryButton.text
            // Keyed on the whole state rather than the primary button, so any new state instance
            // replaces this handler.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(state)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === empty) {
                onClick = LaunchDefaultAction(scope, state)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonIcon(
                text,
                modifier,
                null,
                false,
                null,
                onClick as () -> Unit,
                composer,
                48,
                28
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
