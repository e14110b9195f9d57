/*
 * Draws the stories primary button as one ButtonIcon labelled with the primary button's text and
 * tagged for UI tests. A tap launches ProgressEffect in the shared scope, so the suspend onClick
 * runs there and not on the click callback itself.
 */
package app.createflow

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.render.composeBody
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.buttons.ButtonIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PrimaryButtonContent(
    private val viewState: CalisthenicsFemaleStoriesViewState,
    private val scope: CoroutineScope,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        composer.composeBody {
        ButtonIcon(
            text = viewState.primaryButton.text,
            modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
            onClick = { scope.launch { ProgressEffect(viewState) } }
        )
        }
    }
}
