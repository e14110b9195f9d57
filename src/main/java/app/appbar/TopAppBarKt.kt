/*
 * Lays out standard top app bars. TitledTopAppBar builds title content with TopAppBarTitle and
 * passes it, along with its actions and colours, to TopAppBarLayout. TopAppBarLayout places a 56
 * dp three-slot layout inside a box with the background and system bar insets, then draws a
 * divider along the box's bottom edge.
 */
@file:JvmName("TopAppBarKt")

package app.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.LocaleTheme
import app.ui.components3.AppBarButtonContent
import app.ui.components3.ConditionalDivider
import app.ui.components3.NavAction
import app.ui.components3.ThreePartLayout
import app.ui.components3.VisibilityMode

/**
 * App bar box: background, horizontal insets, a 56-high row with navigation, content and actions,
 * and a divider aligned to the bottom.
 */
@Composable
@JvmName("TopAppBarLayout")
fun TopAppBarLayout(
    modifier: Modifier = Modifier,
    navAction: NavAction.IconAction?,
    action: NavAction? = null,
    extraAction: NavAction? = null,
    backgroundColor: Color = LocaleTheme.colorsLocal.current.background,
    visibilityMode: VisibilityMode = VisibilityMode.NeverVisible,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier is applied first, then zIndex 11. The background comes before the
    // insets padding, so the colour extends under the system bars. Only the top and horizontal
    // insets are padded; the bottom is not.
    Box(
        modifier = modifier
            .zIndex(11f)
            .background(backgroundColor, RectangleShape)
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)),
    ) {
        // The navigation, content and action lambdas are passed in that order, and each slot
        // always emits something, a Spacer when empty.
        ThreePartLayout(
            Modifier.height(56.dp).fillMaxWidth(),
            {
                // Without a navigation button an empty spacer holds the slot.
                if (navAction != null) {
                    AppBarButtonContent(navAction, Modifier.testTag("appBarNavigationButton"))
                } else {
                    Spacer(Modifier)
                }
            },
            { Box(contentAlignment = Alignment.Center) { content() } },
            {
                // extraAction is shown only together with action; with a null action it is ignored
                // and a spacer fills the slot.
                if (action != null) {
                    // The extra action comes first, so the action button is last in the row.
                    // Only the action button carries the "appBarActionButton" test tag.
                    Row {
                        if (extraAction != null) AppBarButtonContent(extraAction)
                        AppBarButtonContent(action, Modifier.testTag("appBarActionButton"))
                    }
                } else {
                    Spacer(Modifier)
                }
            },
        )
        // The divider is emitted after the row, so it is drawn over the row's bottom edge, with
        // visibilityMode deciding when it shows.
        ConditionalDivider(visibilityMode, Modifier.align(Alignment.BottomCenter))
    }
}

/** [TopAppBarLayout] whose content is a text title. */
@Composable
fun TitledTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    textColor: Color = LocaleTheme.colorsLocal.current.onBackground,
    maxLines: Int = 2,
    navAction: NavAction.IconAction? = null,
    action: NavAction? = null,
    extraAction: NavAction? = null,
    backgroundColor: Color = LocaleTheme.colorsLocal.current.background,
    visibilityMode: VisibilityMode = VisibilityMode.NeverVisible,
) {
    // A null title is passed through to TopAppBarTitle as is, together with maxLines (default 2)
    // and the text colour.
    val titleContent = TopAppBarTitle(maxLines, textColor, title)
    TopAppBarLayout(
        modifier = modifier,
        navAction = navAction,
        action = action,
        extraAction = extraAction,
        backgroundColor = backgroundColor,
        visibilityMode = visibilityMode,
    ) {
        // Runs the built title content inside the centred content box of TopAppBarLayout.
        with(titleContent) { invoke() }
    }
}
