/*
 * Wraps the design-system OnboardingScreen with a generic item row, turning optional callbacks
 * into the enabled and visibility flags the inner screen takes.
 */
package onboarding.maingoal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen

/**
 * Lays the items out in a single horizontal row inside the design-system OnboardingScreen. The header, progress
 * and button arguments pass through unchanged. An empty list still draws the row, with nothing in
 * it.
 */
@Composable
internal fun <T : Any> OnboardingScreen(
    title: String,
    nextButtonText: String,
    items: List<T>,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showProgress: Boolean = true,
    isHeaderVisible: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    onNextClick: (() -> Unit)? = null,
    itemContent: @Composable RowScope.(item: T) -> Unit,
) {
    // A null onBackClick disables back and a null onNextClick hides the next button, and each null
    // is passed on as an empty lambda; showProgress becomes isContentLoading.
    OnboardingScreen(
        title = title,
        nextButtonText = nextButtonText,
        modifier = modifier,
        description = subtitle,
        isBackEnabled = onBackClick != null,
        isNextButtonVisible = onNextClick != null,
        showTopBar = isHeaderVisible,
        isContentLoading = showProgress,
        onBackClick = onBackClick ?: {},
        onNextClick = onNextClick ?: {},
    ) {
        // The IntrinsicSize.Min height sizes the row to its tallest child's minimum intrinsic
        // height, so children that fill the height end up equally tall; the test tag lets UI tests
        // find the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .testTag("OnboardingHorizontalListTestTag"),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each item runs in this Row's scope, so RowScope modifiers such as weight work; items
            // keep list order.
            items.forEach { item ->
                itemContent.invoke(this, item)
            }
        }
    }
}
