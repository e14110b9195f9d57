/*
 * Places a list of items onto the design-system onboarding template. The template supplies the
 * title, description, back and next controls and scrolling, while this function lays the items out
 * in a padded column. Each item is passed to itemContent in the collection's iteration order. The
 * column animates its size when the item count or content size changes.
 */
package app.ui.collection

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.animation.animateContentSize
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen as OnboardingTemplate

/**
 * Onboarding page that shows [items] in a vertical column inside an [OnboardingTemplate].
 *
 * @param listPadding Padding applied to the item column.
 * @param verticalArrangement Vertical arrangement of the items.
 * @param itemContent Composable function that displays one item.
 */
@Composable
fun OnboardingScreen(
    title: String,
    nextButtonText: String,
    items: Collection<Any?>,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    visible: Boolean,
    listPadding: PaddingValues = PaddingValues(top = 40.dp),
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    scrollState: ScrollState = rememberScrollState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    itemContent: @Composable ColumnScope.(item: Any?) -> Unit,
) {
    // enabled controls only the back control and visible only the next button. onClick goes to
    // back and onLongClick to next, and a null handler is replaced by a no-op lambda so the
    // template always gets one.
    OnboardingTemplate(
        title = title,
        description = subtitle,
        nextButtonText = nextButtonText,
        modifier = modifier,
        isBackEnabled = enabled,
        isNextButtonVisible = visible,
        onBackClick = onClick ?: {},
        onNextClick = onLongClick ?: {},
        scrollState = scrollState,
    ) {
        // The test tag lets UI tests locate this column.
        Column(
            modifier = Modifier.padding(listPadding).animateContentSize()
                .testTag("OnboardingVerticalListTestTag"),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEach { itemContent(it) }
        }
    }
}
