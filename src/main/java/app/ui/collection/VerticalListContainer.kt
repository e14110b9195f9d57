package app.ui.collection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * An onboarding page listing [items] in a column under [title] and [description], with back and
 * next actions; [itemContent] draws one item.
 */
@Composable
fun <T> VerticalListContainer(
    title: String,
    description: String?,
    nextTitle: String,
    items: List<T>,
    isNextEnabled: Boolean,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    itemContent: @Composable ColumnScope.(item: T) -> Unit,
) {
    OnboardingScreen(
        title = title,
        nextButtonText = nextTitle,
        items = items,
        subtitle = description,
        visible = isNextEnabled,
        onClick = onBackClick,
        onLongClick = onNextClick,
    ) { item ->
        @Suppress("UNCHECKED_CAST")
        itemContent(item as T)
    }
}
