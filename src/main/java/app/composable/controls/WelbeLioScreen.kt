/*
 * Builds a help screen in Jetpack Compose with a toolbar, a titled list of articles and a card
 * that holds a support button. WelbeLioScreen reads the articles and three actions from a
 * WelbeLioViewState and passes plain lambdas down, so the child composables never see the view
 * state. Each user event (toolbar back, system back, article tap, support tap) launches its
 * matching action in a coroutine scope remembered for the screen. The article list, its items and
 * the question card keep no state and only render what they are given.
 */
package app.composable.controls

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import buttons.PrimaryButton
import divider.DividerLine as Divider
import androidx.compose.ui.res.stringResource
import app.ui.toolbar.Toolbar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import ui.model.ScreenItem

@Composable
public fun WelbeLioScreen(viewState: WelbeLioViewState) {
    // The scope is cancelled when WelbeLioScreen leaves composition, so an action still running at
    // that point is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // The paddingValues that Scaffold supplies are applied to the Column so the content starts
    // below the top bar instead of under it.
    Scaffold(
        topBar = {
            Toolbar(
                onBackClick = {
                    coroutineScope.launch { viewState.onBackClick.action() }
                }
            )
        },
        content = { paddingValues ->
            Column(Modifier.padding(paddingValues)) {
                // Articles are reported by ScreenItem.id, not their index in the list, so the
                // handler receives the id that the article list is sorted and looked up by.
                WelbeLioArticles(
                    articles = viewState.articles,
                    onArticleClick = { article ->
                        coroutineScope.launch { viewState.onArticleClick.action(article.id) }
                    }
                )
                WelbeLioQuestions(
                    onSupportClick = {
                        coroutineScope.launch { viewState.onSupportClick.action() }
                    }
                )
            }
        }
    )
    // Routes the system back gesture to the same onBackClick action as the toolbar arrow, so both
    // ways out of the screen behave alike.
    BackHandler {
        coroutineScope.launch { viewState.onBackClick.action() }
    }
}

@Composable
public fun WelbeLioArticles(
    modifier: Modifier = Modifier,
    articles: List<ScreenItem>,
    onArticleClick: (ScreenItem) -> Unit,
) {
    // The caller's modifier applies to the outer column only, so the header text sits outside the
    // rounded, clipped block of articles.
    Column(modifier) {
        Text(
            text = stringResource(R.string.band_support_articles_title).toUpperCase(Locale.current),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.titleMedium,
        )
        Spacer(Modifier.height(8.dp))
        // clip comes before background so the fill and the tap ripples of the items stay inside
        // the 12dp rounded corners.
        Column(
            Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(LocalColors.current.backgroundSecondary)
                .testTag("popularArticlesList")
        ) {
            // The index only decides the divider: with three articles, indices 0 and 1 draw one
            // and index 2 does not. An empty list draws the header and an empty clipped column.
            articles.forEachIndexed { index, article ->
                WelbeLioArticleItem(
                    title = stringResource(article.titleRes),
                    modifier = Modifier.testTag(article.testTag),
                    // The last article has no divider below it
                    showDivider = index != articles.size - 1,
                    onClick = { onArticleClick(article) },
                )
            }
        }
    }
}

@Composable
public fun WelbeLioArticleItem(
    title: String,
    modifier: Modifier,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap area spans the full width including the 16dp side
    // padding. The divider sits inside this column, so it is inset by the same padding.
    Column(
        modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
    ) {
        // The row is at least 56dp tall and grows for multi-line titles, with title and chevron
        // centered vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title the width left after the spacer and icon, so a long title
            // wraps instead of pushing the chevron off screen.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.bodyLarge,
            )
            Spacer(Modifier.width(16.dp))
            // The chevron has no content description, so accessibility services read only the
            // title for this row.
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = LocalColors.current.iconPrimary,
            )
        }
        if (showDivider) {
            Divider(color = LocalColors.current.divider)
        }
    }
}

@Composable
public fun WelbeLioQuestions(onSupportClick: () -> Unit) {
    // background with a shape fills the rounded area but, unlike the article list, does not clip
    // the content.
    Column(
        Modifier.background(LocalColors.current.backgroundSecondary, RoundedCornerShape(12.dp))
    ) {
        Text(
            text = stringResource(R.string.band_support_still_have_questions),
            modifier = Modifier.padding(start = 16.dp, top = 20.dp),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.titleLarge,
        )
        Text(
            text = stringResource(R.string.band_support_description_about_questions),
            modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp),
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.bodyMedium,
        )
        Spacer(Modifier.height(24.dp))
        // onSupportClick is handed through unchanged, and the test tag lets UI tests find the
        // button.
        PrimaryButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("buttonSupport"),
            text = stringResource(R.string.band_support_support),
            onClick = onSupportClick,
        )
        Spacer(Modifier.height(20.dp))
    }
}
