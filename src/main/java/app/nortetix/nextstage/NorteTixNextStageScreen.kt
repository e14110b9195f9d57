/*
 * Renders the next-stage intensity screen for a Loaded view state and draws nothing for any other
 * state. The loaded screen remembers one coroutine scope and one selection state seeded with the
 * recommended intensity. It shows a header with back and close actions, the intensity options, a
 * description bubble with a highlighted phrase and a continue button. Each click launches on the
 * shared scope and calls the matching action held in the view state, so the view state decides
 * what every interaction does. DescriptionText formats its text resource with the highlight string
 * and then styles that substring.
 */
package app.nortetix.nextstage

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import app.ui.collection.rememberMultiSelectState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R.drawable
import com.jalvivo.workoutme.R.string
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import kotlinx.coroutines.launch

@Composable
internal fun FeedbackScreen(viewState: NextStageViewState) {
    // Empty and every other non-Loaded state emit no UI at all, so the screen stays blank until
    // the mapper can build a Loaded state.
    when (viewState) {
        is NextStageViewState.Loaded -> NorteTixFeedbackScreenLoaded(viewState)
        else -> Unit
    }
}

@Composable
private fun NorteTixFeedbackScreenLoaded(viewState: NextStageViewState.Loaded) {
    // One scope serves the back, close and continue handlers, so the view state's actions run as
    // coroutines rather than inside the click callbacks.
    val coroutineScope = rememberCoroutineScope()
    // NextStageContent receives this object as options and the continue button reads it again, so
    // both work on the same selection; seeding it with preselectedIntensity makes the button
    // enabled on first display.
    val selectableState = rememberMultiSelectState(
        selectedItems = setOf(viewState.preselectedIntensity),
        singleSelect = false
    )

    ContentContainer(
        header = {
            HeaderLightSimpleSize1(
                backAction = HeaderAction(
                    icon = drawable.ic_arrow_right,
                    visible = true,
                    onActionClick = {
                        coroutineScope.launch { viewState.backClicked.action() }
                    }
                ),
                actions = listOf(
                    HeaderAction(
                        icon = drawable.ic_cross,
                        visible = true,
                        onActionClick = {
                            coroutineScope.launch { viewState.closeClicked.action() }
                        }
                    )
                )
            )
        },
        content = {
            NextStageContent(
                state = viewState,
                options = selectableState,
                scope = coroutineScope,
                contentPadding = PaddingValues()
            )
            DescriptionText(
                textRes = viewState.subtitleRes,
                highlightRes = viewState.subtitleHighlightRes
            )
            ActionButtonLambda(
                isEnabled = selectableState.selectedItems.isNotEmpty(),
                onClick = {
                    coroutineScope.launch {
                        // Nothing is dispatched when the selection is empty. The launch uses the
                        // composition-bound scope, so it is cancelled if this screen leaves
                        // composition.
                        selectableState.selectedItems.firstOrNull()?.let {
                            // Only the first element of the selected set is forwarded, even when
                            // more than one item is selected.
                            viewState.optionSelected.action(it)
                        }
                    }
                }
            ) {
                // The label is read from a fixed string resource here rather than from the view
                // state.
                LocalizedText(
                    textRes = string.button_continue,
                    style = LocaleTheme.typography.buttonTextDefault
                )
            }
        }
    )
}

@Composable
internal fun DescriptionText(
    @StringRes textRes: Int,
    @StringRes highlightRes: Int,
) {
    // The highlight is resolved first because it is the format argument of the main text, which
    // guarantees the phrase appears in the formatted result unless the translation omits the
    // placeholder.
    val highlightedString = stringResource(id = highlightRes)
    val text = stringResource(id = textRes, highlightedString)
    // Finds the first occurrence of the highlight; for example, with text "Try a medium stage" and
    // highlight "medium", start is 6 and end is 6 + 6 = 12.
    val highlightStart = text.indexOf(highlightedString)
    val highlightEnd = highlightStart + highlightedString.length
    val annotatedStringBold = buildAnnotatedString {
        append(text)
        // When indexOf returns -1 the text is shown without the extra style, and the computed
        // highlightEnd is never used.
        if (highlightStart != -1) {
            addStyle(
                style = LocaleTheme.typography.bodyMediumSemibold.toSpanStyle(),
                start = highlightStart,
                end = highlightEnd
            )
        }
    }
    // Stacks a small rotated pointer and the text bubble, both filled with surfaceSecondary so
    // they read as one callout shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Rotated square that forms the pointer of the description bubble
        Box(
            modifier = Modifier
                .size(14.dp)
                .rotate(45f)
                .background(LocaleTheme.colors.surfaceSecondary, RoundedCornerShape(2.dp))
                .align(Alignment.TopCenter)
        )
        // The outer 7dp padding pushes the bubble's top edge down to the pointer's centre, so the
        // upper half of the 14dp rotated square shows above the bubble and the lower half is
        // covered by it; the inner padding spaces the text inside the rounded background.
        Text(
            text = annotatedStringBold,
            modifier = Modifier
                .testTag("OnboardingDescriptionTestTag")
                .padding(7.dp)
                .background(LocaleTheme.colors.surfaceSecondary, RoundedCornerShape(12.dp))
                .align(Alignment.Center)
                .padding(horizontal = 18.dp, vertical = 14.dp),
            color = LocaleTheme.colors.textLowerA0,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.bodyMedium
        )
    }
}
