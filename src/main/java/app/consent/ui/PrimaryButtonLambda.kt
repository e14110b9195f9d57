/*
 * Packages the primary button as a composable lambda object. It draws BaseButton with the view
 * state's button text and a fixed test tag. Its click handler is built from the same view state
 * and scope.
 */
package app.consent.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.buttons.BaseButton
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope

internal class PrimaryButtonLambda(private val viewState: ChildhoodTraumaStoriesViewState, private val scope: CoroutineScope) {

    @Composable
    operator fun invoke() {
        BaseButton(
            text = viewState.primaryButton.text,
            modifier = Modifier.testTag("storiesPrimaryButtonTestTag"),
            onClick = PrimaryButtonClick(viewState, scope),
        )
    }
}
