/*
 * Draws the bottom tab bar with Compose. TabRow lays the given tabs out in a row, marks the tab
 * whose item equals selectedItem as selected, and passes each tab to TabItem with the shared click
 * callback. TabItem picks its colours and text style from the theme based on the selected flag,
 * then stacks TabIcon above the title. TabIcon draws the icon and, based on the tab's badge, adds
 * a TextBadge, a DotBadge or nothing at its top-end corner. Colours and type styles are read from
 * LocaleTheme composition locals while composing.
 */
package app.bottomtab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment.Companion.TopEnd
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.res.painterResource
import dimens.BOTTOM_TAB_BAR_HEIGHT
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

/**
 * Tabs appear in list order. If no tab's item equals selectedItem, every tab renders unselected.
 * An empty list gives an empty bar that still draws its top divider.
 */
@Composable
fun TabRow(
    tabs: List<BottomTab>,
    selectedItem: BottomTabItem,
    onTabClick: (BottomTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here because composition locals can only be read in composable scope, and the
    // drawBehind lambda below is not composable.
    val borderColor = LocaleTheme.colorsLocal.current.divider
    val borderWidth = 0.5.dp
    // Modifier order matters here. clipToBounds comes first, so the unbounded ripples and
    // overflowing titles are cut at the bar's edges. The background comes before
    // navigationBarsPadding, so it also fills the system inset. The height comes after the
    // padding, so the bar's own height is added on top of that inset.
    Row(
        modifier = modifier
            .clipToBounds()
            .fillMaxWidth()
            .background(color = LocaleTheme.colorsLocal.current.background, shape = RectangleShape)
            .navigationBarsPadding()
            .height(BOTTOM_TAB_BAR_HEIGHT.dp)
            .drawBehind {
                // Thin divider line along the top edge of the bar
                drawLine(
                    color = borderColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = borderWidth.toPx(),
                )
            },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each tab gets weight 1f, so n tabs split the width equally; for example, four tabs on a
        // 360dp bar get 90dp each. This leaves SpaceEvenly no spare space to hand out.
        tabs.forEach {
            TabItem(
                tab = it,
                selected = it.item == selectedItem,
                onClick = onTabClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun TabItem(
    tab: BottomTab,
    selected: Boolean,
    onClick: (BottomTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon tint, text colour and text style all switch on the same flag, so a selected tab
    // gets the selected colours and the semibold style together.
    val iconColor = if (selected) {
        LocaleTheme.colorsLocal.current.tabIconSelected
    } else {
        LocaleTheme.colorsLocal.current.tabIconUnselected
    }

    val textColor = if (selected) {
        LocaleTheme.colorsLocal.current.tabTextSelected
    } else {
        LocaleTheme.colorsLocal.current.tabTextUnselected
    }

    val textStyle = if (selected) {
        LocaleTheme.typographyLocal.current.bodySmallSemibold
    } else {
        LocaleTheme.typographyLocal.current.bodySmall
    }

    // Padding comes after clickable, so the 4dp vertical padding still counts as touch area. The
    // unbounded ripple can spread past this cell and is clipped only at the row's bounds. The
    // semantics and Role.Tab report the selected state to accessibility services, and the test tag
    // comes from the tab's props.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = LocaleTheme.colorsLocal.current.ripple),
                role = Role.Tab,
                onClick = { onClick(tab) },
            )
            .padding(vertical = 4.dp)
            .semantics { this.selected = selected }
            .testTag(tab.props.testTag),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = CenterHorizontally,
    ) {
        TabIcon(
            tab = tab,
            color = iconColor,
            modifier = Modifier,
        )

        Spacer(modifier = Modifier.height(2.dp))

        // wrapContentWidth(unbounded = true) with visible overflow lets a long single-line title
        // grow wider than its cell while staying centred, instead of being cut or wrapped.
        Text(
            text = stringResource(tab.props.titleId),
            modifier = Modifier.wrapContentWidth(unbounded = true),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = textStyle,
        )
    }
}

@Composable
private fun TabIcon(
    tab: BottomTab,
    color: Color,
    modifier: Modifier = Modifier,
) {
    val badge = tab.badge
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = tab.props.iconId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = color,
        )

        // Matching on the sealed TabBadge plus null covers every case, so a new badge subtype must
        // be handled here before this compiles. The text badge's offset does not change layout
        // size, so it sits 6dp right of and 6dp above the corner, overhanging the 24dp icon.
        when (badge) {
            is TabBadge.Text ->
                TextBadge(
                    modifier = Modifier
                        .align(TopEnd)
                        .offset(x = 6.dp, y = -6.dp),
                    text = badge.text,
                )

            is TabBadge.Dot ->
                DotBadge(withBorder = badge.withBorder, modifier = Modifier.align(TopEnd))

            null -> Unit
        }
    }
}

/**
 * The horizontal padding is applied before sizeIn, so the 14dp by 16dp minimum applies to the
 * inner area. The drawn pill is therefore at least 18dp wide, nearly round for one character and
 * stretched for longer text.
 */
@Composable
private fun TextBadge(
    modifier: Modifier = Modifier,
    text: String,
) {
    val typography = LocaleTheme.typographyLocal.current
    Box(
        modifier = modifier
            .background(LocaleTheme.colorsLocal.current.badgeBackground, CircleShape)
            .padding(horizontal = 2.dp)
            .sizeIn(minWidth = 14.dp, minHeight = 16.dp)
            .testTag("bt_text_badge"),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = LocaleTheme.colorsLocal.current.badgeText,
            textAlign = TextAlign.Center,
            style = typography.badgeLabel.copy(fontSize = 10.sp, lineHeight = 12.sp),
        )
    }
}

/**
 * With a border, the 1.5dp ring around the 7dp dot makes a 10dp circle in the bar's background
 * colour, so the dot looks cut out of the icon beneath it. Without a border, only the 7dp dot is
 * drawn, with no offset, inside the icon's corner.
 */
@Composable
private fun DotBadge(
    withBorder: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocaleTheme.colorsLocal.current
    Box(
        modifier = modifier
            .then(
                if (withBorder) {
                    // Ring in the bar's background colour around the dot
                    Modifier
                        .background(colors.background, CircleShape)
                        .padding(1.5.dp)
                } else {
                    Modifier
                },
            )
            .size(7.dp)
            .background(colors.badgeBackground, CircleShape),
    )
}
