/*
 * Draws a content page as one vertically scrolling column, turning each PageContentProps entry, in
 * list order, into its own composable. The next button and category plan cards launch their click
 * actions in one shared coroutine scope: the caller's if given, else one remembered here. The next
 * button is enabled only when its entry is visible and the quiz answer has been intercepted. Its
 * clicks pass through ClickDebounceAction along with the quiz answer state. Markup entries are
 * drawn only when a parser is supplied, and video entries call the slot the caller passes in.
 */
@file:JvmName("PageContentKt")

package app.contentbuilder.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.playback.NextPageButtonProps
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import app.theme.colorsLocal as LocalColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import divider.DividerLine
import text.spans.StyleNode

/**
 * Only the top and bottom of paddingValues are used. Side padding is fixed at 20dp.
 */
@Composable
fun renderPageContent(
    contentProps: ArrayList<PageContentProps>,
    modifier: Modifier,
    paddingValues: PaddingValues,
    parser: MarkupParser<Any, StyleNode<Any>, Any>?,
    isQuizAnswerIntercepted: Boolean,
    quizAnswerState: MutableState<Int>?,
    coroutineScope: CoroutineScope?,
    videoPlayerContent: @Composable () -> Unit,
) {
    val scrollState = rememberScrollState()
    // A scope from rememberCoroutineScope is cancelled when this composable leaves the
    // composition. Passing coroutineScope lets click work run in a scope the caller owns instead.
    val scope = coroutineScope ?: rememberCoroutineScope()
    // The bottom inset comes back in pixels and is turned into dp with the current density. For
    // example, 126px at density 3 gives 42dp.
    val navigationBarHeight = with(LocalDensity.current) {
        WindowInsets.navigationBars.getBottom(this).toDp()
    }
    // Keep the content above the navigation bar even when the given bottom padding is smaller
    val bottomPadding = maxOf(paddingValues.calculateBottomPadding(), navigationBarHeight)

    // The padding is applied after verticalScroll, so it sits inside the scrolled content. For
    // example, a top of 56dp becomes 88dp. A given bottom of 16dp against a 42dp navigation bar
    // becomes 42 + 32 = 74dp.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                start = 20.dp,
                top = paddingValues.calculateTopPadding() + 32.dp,
                end = 20.dp,
                bottom = 32.dp + bottomPadding
            )
    ) {

        // Calls to remember inside this loop are tied to their position. Each NextButton keeps its
        // own debounce state across recompositions.
        contentProps.forEach {
            when (it) {

                is PageContentProps.NextButton -> {

                    // Both flags must hold: a visible button before the answer is intercepted is
                    // still drawn, but disabled.
                    val buttonShouldBeAppeared = (it.isVisible && isQuizAnswerIntercepted)
                    // The state starts as null, holding no Long yet. It lives as long as this
                    // position in the list does.
                    val debounceState = remember { mutableStateOf<Long?>(null) }
                    // The click handler gets this button's debounce state, its props, the quiz
                    // answer state (which may be null) and the shared scope.
                    NextButton(
                        props = NextPageButtonProps(
                            text = it.text,
                            isEnabled = buttonShouldBeAppeared
                        ),
                        onClick = ClickDebounceAction(
                            valueState = debounceState,
                            props = it,
                            countState = quizAnswerState,
                            scope = scope
                        )
                    )

                }

                is PageContentProps.ItemList -> ListContent(it, parser)

                is PageContentProps.MealPlan -> MealPlanItem(it.data)

                is PageContentProps.Chart -> ChartComponent(it.data)

                is PageContentProps.CategoryPlan -> CategoryPlanCard(it.items) { selected ->
                    CategoryPlanCardClickAction(
                        scope,
                        it,
                        selected
                    )
                }

                is PageContentProps.ScaleQuestion -> ScaleQuestionComposable(props = it)

                is PageContentProps.CalorieTracker -> CalorieTrackerItem(it.data)

                is PageContentProps.Item -> PageItem(it)

                is PageContentProps.Button -> ContentButton(it)

                is PageContentProps.Markup -> if (parser != null) MarkupText(
                    text = it.props,
                    parser = parser
                )

                is PageContentProps.Video -> videoPlayerContent()

                is PageContentProps.Spacing -> Spacer(Modifier.height(it.height))

                is PageContentProps.Divider ->
                    DividerLine(
                        color = LocalColors.current.divider
                    )

                is PageContentProps.WorkoutAction -> WorkoutActionButton(it.data)

                is PageContentProps.Empty -> Unit

                is PageContentProps.Image -> ImageItem(it)

            }
        }
    }

}
