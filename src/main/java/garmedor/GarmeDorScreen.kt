/*
 * Draws a screen with a back bar and a scrolling list of question and answer pairs taken from a
 * GarmeDorViewState. The back bar's click runs the view state's suspend back action in a
 * coroutine. The list shows one item per entry in coachTipQuestionAndAnswers, with a divider
 * between items, and uses theme colors and type styles.
 */
package garmedor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import divider.DividerLine
import kotlinx.coroutines.launch

@Composable
fun GarmeDorScreen(viewState: GarmeDorViewState) {
    // backClick.action is a suspend function, so the click handler launches it in this scope,
    // which is cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            BackTopBar(onBackClick = {
                coroutineScope.launch { viewState.backClick.action() }
            })
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // weight(1f) gives the list the height left in the column.
                QuestionsAndAnswers(viewState, modifier = Modifier.weight(1f))
            }
        })
}

@Composable
fun QuestionsAndAnswers(viewState: GarmeDorViewState, modifier: Modifier) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(LocaleTheme.colorsLocal.current.background, RectangleShape)
            .testTag("TippingPolicyQuestionsAndAnswersTestTag"),
        contentPadding = PaddingValues(top = 32.dp, bottom = 32.dp, start = 20.dp, end = 20.dp)
    ) {
        // Keys are positions, not content, so an inserted entry shifts the key of every entry
        // after it.
        itemsIndexed(
            viewState.coachTipQuestionAndAnswers,
            key = { index, _ -> index }
        ) { index, item ->
            QuestionAnswerItem(question = item.question, answer = item.answer)
            // No divider after the last item
            if (index != viewState.coachTipQuestionAndAnswers.lastIndex) {
                // With three entries, dividers follow indexes 0 and 1 only, each with 24dp above
                // and below.
                DividerLine(
                    LocaleTheme.colorsLocal.current.divider,
                    modifier = Modifier.padding(vertical = 24.dp)
                )
            }
        }
    }
}

@Composable
fun QuestionAnswerItem(
    modifier: Modifier = Modifier,
    question: String,
    answer: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The question and the answer are stacked 8dp apart by spacedBy.
        Text(
            text = question,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.headlineLarge
        )
        Text(
            text = answer,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.bodyLarge
        )
    }
}
