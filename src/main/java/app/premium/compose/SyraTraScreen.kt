/*
 * Draws a scaffold with a back-titled top bar over one rounded card that lists the view state's
 * tags. Tapping a row sends that tag's deeplink through a remembered DeeplinkClickHandler. The
 * top-bar back button and the system back press both launch the state's backClicked action in the
 * composition's coroutine scope. A divider follows every row except the last.
 */
package app.premium.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import divider.DividerLine
import kotlinx.coroutines.launch

@Composable
fun showSyraTra(
    state: SyraTraViewState,
) {
    // This scope is tied to the composition, so coroutines started here are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            SyraTraTopBar(onBackClick = { scope.launch { state.backClicked.action() } })
        },
        content = { paddingVales ->
            val deeplinkClickHandler = remember(scope, state) { DeeplinkClickHandler(state, scope) }
            SyraTraList(
                syraTraTags = state.syraTraTags,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingVales)
                    .background(LocalAppColors.current.background),
                syraTraItemClicked = { tag -> deeplinkClickHandler(tag.deeplink) },
            )
        }
    )

    // Sends the system back press to the same backClicked action as the top-bar button, instead of
    // the default back dispatch.
    BackHandler { scope.launch { state.backClicked.action() } }
}

/**
 * Titled like the more-tab item that opens this screen, with a back button.
 */
@Composable
fun SyraTraTopBar(onBackClick: () -> Unit) {
    TitledTopAppBar(
        title = stringResource(R.string.profile_plan_additions),
        navAction = NavAction.backAction(onBackClick),
        visibilityMode = VisibilityMode.AlwaysVisible,
    )
}

@Composable
fun SyraTraList(
    syraTraTags: Set<SyraTraTagViewState>,
    modifier: Modifier,
    syraTraItemClicked: ((SyraTraTagViewState) -> Unit)?,
) {
    Box(modifier) {
        // The shaped background paints the card, and the clip after it keeps the rows and their
        // click ripples inside the 12dp corners.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .background(
                    LocaleTheme.colorsLocal.current.valueN0,
                    RoundedCornerShape(Radius),
                )
                .clip(RoundedCornerShape(Radius)),
        ) {
            // Rows follow the set's iteration order. For 3 tags, indices 0 and 1 get a divider and
            // index 2 does not. An empty set still draws the padded card with no rows.
            syraTraTags.forEachIndexed { index, item ->
                SyraTraItem(
                    item = item,
                    showDivider = index != syraTraTags.size - 1,
                    syraTraItemClicked = syraTraItemClicked,
                )
            }
        }
    }
}

@Composable
fun SyraTraItem(
    item: SyraTraTagViewState,
    showDivider: Boolean,
    syraTraItemClicked: ((SyraTraTagViewState) -> Unit)?,
) {
    // Keyed on the callback and the item so the click lambda survives recomposition. With a null
    // callback the row still takes clicks but does nothing.
    val onItemClick: () -> Unit = remember(syraTraItemClicked, item) {
        { syraTraItemClicked?.invoke(item) }
    }
    Column {
        // Rows are at least 56dp tall and grow with their content. The test tag lets UI tests find
        // each row.
        Row(
            modifier = Modifier
                .clickable(onClick = onItemClick)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .testTag("syraTraItem"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the single-line, ellipsized name fill the leftover width, so the
            // chevron stays at the trailing edge.
            androidx.compose.material.Text(
                text = item.name,
                modifier = Modifier.padding(horizontal = 16.dp).weight(1f),
                color = LocaleTheme.colorsLocal.current.valueLowerW2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocaleTheme.typographyLocal.current.subheadlineMedium,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = LocaleTheme.colorsLocal.current.valueLowerZ,
            )
        }
        // Set to false only for the last row, so no line runs under the card's bottom edge.
        if (showDivider) {
            DividerLine(LocaleTheme.colorsLocal.current.valueS0)
        }
    }
}

/**
 * The card's background and its clip share this radius so their corners match.
 */
private val Radius = 12.dp
