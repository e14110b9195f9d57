/*
 * Shows the question-and-answer list for the given view state, inset by the innerPadding that the
 * caller passes in.
 */
package garmedor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun TippingPolicyScreen(
    innerPadding: PaddingValues,
    state: GarmeDorViewState
) {
    QuestionsAndAnswers(
        modifier = Modifier.padding(innerPadding),
        viewState = state,
    )
}
