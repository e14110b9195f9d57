/*
 * Renders the profile entry of a menu: a full-width column holding a localized menu item with the
 * user's avatar as its icon, followed by a divider. AvatarSemantics supplies the item's content
 * description. The icon's clicks pass through DebouncedClick, which reads and writes a remembered
 * last-click timestamp, so repeated taps within a second reach onMoreClick only once.
 */
package profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import avatarui.AvatarImage
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import menu.MenuListItem
import menuitem.MenuItemIcon
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import moretab.UserViewState

@Composable
fun MyProfileItem(
    userViewState: UserViewState,
    onMoreClick: () -> Unit,
) {
    val painter: Painter = AvatarImage(
        avatar = userViewState.userAvatar,
        size = 40,
        textStyle = LocalAppTypography.current.headlineMedium,
    )

    val stc = LocalAppColors.current

    val cm = Modifier
        .fillMaxWidth()
        .testTag("myProfileItemTestTag")

    val mmm = cm.background(stc.backgroundPrimary)

    Column(mmm) {
        // Keyed on userViewState, so a new semantics object is built only when the state changes.
        val avatarSemantics = remember(userViewState) { AvatarSemantics(userViewState) }
        val itemModifier = Modifier
            .padding(bottom = 16.dp)
            .semantics(properties = avatarSemantics)

        // The timestamp is remembered across recompositions, so debouncing still works even though
        // DebouncedClick is rebuilt on every pass. For example, a tap at 5000 ms is handled, one
        // at 5800 is ignored (800 is not over 1000), and one at 6001 is handled.
        val lastMoreClick = remember { mutableStateOf<Long?>(null) }
        val debouncedClick = DebouncedClick(onMoreClick, lastMoreClick)

        MenuListItem(
            title = localizedString(R.string.home_bottom_menu_more),
            modifier = itemModifier,
            icon = MenuItemIcon.Custom(
                content = { Image(painter = painter, contentDescription = null) },
                onClick = debouncedClick
            ),
            backgroundColor = stc.backgroundPrimary
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            color = stc.divider
        )
    }
}
