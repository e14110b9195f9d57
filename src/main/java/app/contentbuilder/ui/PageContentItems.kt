package app.contentbuilder.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.playback.CalorieTrackerItemProps
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.painterResource
import text.spans.StyleNode
import app.contentbuilder.ui.LoadState as ActionButtonData

/*
 * Written from their callers alone (renderPageContent's branches): the page blocks that no
 * first-commit renderer draws.
 */

/** A page's bullet list, drawn as BulletList draws its items. */
@Composable
internal fun ListContent(props: PageContentProps.ItemList, parser: MarkupParser<Any, StyleNode<Any>, Any>?) {
    if (parser != null) {
        BulletList(PageContentProps.BulletList(props.items), parser)
    }
}

/**
 * A chart block. Nothing in the tree says what a chart draws, and no content makes one
 * (the form alone), so it draws nothing.
 */
@Composable
internal fun ChartComponent(data: Any) = Unit

/** The plan categories, one button each; a tap runs [onClick] with the category. */
@Composable
internal fun CategoryPlanCard(items: List<String>, onClick: (String) -> Unit) {
    FlowRow(
        modifier = Modifier.fillMaxWidth().testTag("COURSE_PAGE_CONTENT_CATEGORY_PLAN"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items.forEach { item -> ButtonIcon(text = item, onClick = { onClick(item) }) }
    }
}

/** Sends the chosen category to the block's callback in [scope]. */
internal fun CategoryPlanCardClickAction(scope: CoroutineScope, props: PageContentProps.CategoryPlan, selected: String) {
    scope.launch { props.onSelected(selected) }
}

/** The calorie tracker's card, drawn as MealPlanItem draws the meal plan's, with the consumed text. */
@Composable
internal fun CalorieTrackerItem(props: CalorieTrackerItemProps) {
    val coroutineScope = rememberCoroutineScope()
    ActionButton(
        data = ActionButtonData.Loaded(
            title = props.title,
            subtitle = AnnotatedString(props.subtitle + "\n" + props.consumedText),
            image = painterResource(id = props.imageRes),
            chevronIconRes = props.chevronIconRes,
            onClick = remember(coroutineScope, props) { { coroutineScope.launch { props.onClick.action() } } },
        ),
        modifier = Modifier.fillMaxWidth().testTag("COURSE_PAGE_CONTENT_CALORIE_TRACKER_ITEM"),
    )
}

/** A text the reader fills in; each change goes to the item's input action. */
@Composable
internal fun PageItem(props: PageContentProps.Item) {
    val scope = rememberCoroutineScope()
    val text = remember(props) { mutableStateOf(props.enteredText.orEmpty()) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = props.title)
        OutlinedTextField(
            value = text.value,
            onValueChange = { value ->
                text.value = value
                scope.launch(block = ContentPageInputLambda(props, value))
            },
            modifier = Modifier.fillMaxWidth().testTag("COURSE_PAGE_CONTENT_INPUT_ITEM"),
        )
    }
}
