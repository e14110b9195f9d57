/*
 * Draws one 56 dp high notification settings row: an optional icon, a title, and then either a
 * switch or a disabled "soon" label, depending on availability. The whole row and the switch share
 * the same toggle logic, which reports the new on/off value through onToggle. The ConstraintLayout
 * centres every child vertically in the row. The title anchors to the icon when it is present and
 * to the row's start when it is not. The trailing control is centred on the title.
 */
package bracelets.notifications.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.LocaleTheme
import app.ui.switches.Switch
import resources.localizedStringResource
import com.jalvivo.obvibex.bracelets.screen.notifications.ClickableCardAvailability
import com.jalvivo.obvibex.bracelets.screen.notifications.TypeOfNotificationsItem
import com.jalvivo.workoutme.R

@Composable
fun NotificationCard(
    title: String,
    type: TypeOfNotificationsItem,
    badgeCount: Int? = null,
    availability: ClickableCardAvailability = ClickableCardAvailability.AVAILABLE,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit
) {
    // This is a plain local that starts from enabled on every recomposition. The handlers flip it
    // only for non-MAIN items, so a MAIN item always reports its current value unchanged.
    var isOn = enabled
    // The end padding is 12 dp when a switch is shown and 16 dp when the "soon" label is shown
    // instead.
    val endPadding = if (availability == ClickableCardAvailability.AVAILABLE) 12.dp else 16.dp
    // The row's click handler is attached whatever the availability, so tapping an unavailable row
    // still calls onToggle.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = {
            if (type != TypeOfNotificationsItem.MAIN)
                isOn = !isOn
            onToggle(isOn)
        })
        .padding(start = 16.dp, end = endPadding)
        .height(56.dp)


    ConstraintLayout(modifier) {
        val (icon, text, toggle) = createRefs()
        val color =
            if (availability == ClickableCardAvailability.AVAILABLE) LocaleTheme.colorsLocal.current.enabledTextColor
            else LocaleTheme.colorsLocal.current.disabledTextColor
        val typo = LocaleTheme.typographyLocal.current

        // badgeCount is used as a drawable resource id for painterResource. When it is null, no
        // icon is drawn and the icon reference stays unconstrained.
        if (badgeCount != null) {
            Image(
                painter = painterResource(badgeCount),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.wrapContent
                    }
                    .testTag("appsIconTag")
            )
        }
        Text(
            modifier = Modifier
                .constrainAs(text) {
                    top.linkTo(parent.top)
                    // This choice has to match the badgeCount check above, because linking to
                    // icon.end when no icon was laid out would anchor the title to nothing.
                    start.linkTo(anchor = if (badgeCount != null) icon.end else parent.start)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.wrapContent
                }
                .testTag("descriptionTextTag"),
            text = title,
            color = color,
            textAlign = TextAlign.Start,
            style = typo.subheadlineMedium
        )
        // Only available items get an interactive switch. Any other availability shows a static,
        // disabled-coloured "soon" text in the same slot.
        if (availability == ClickableCardAvailability.AVAILABLE) {
            Switch(
                modifier = Modifier
                    .constrainAs(toggle) {
                        // Linking to the title's top and bottom, with fillToConstraints, makes the
                        // switch exactly as tall as the title text and centres it on the title.
                        top.linkTo(text.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(text.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .testTag("switcherTag"),
                checked = isOn,
                onCheckedChange = {
                    if (type != TypeOfNotificationsItem.MAIN)
                        isOn = !isOn
                    onToggle(isOn)
                })
        } else
            Text(
                modifier = Modifier
                    .constrainAs(toggle) {
                        // The "soon" text uses the same constraints as the switch, so either
                        // control sits in the same place at the row's end.
                        top.linkTo(text.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(text.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .testTag("soonTextTag"),
                text = localizedStringResource(R.string.bracelets_my_band_soon),
                color = LocaleTheme.colorsLocal.current.disabledTextColor,
                textAlign = TextAlign.Start,
                style = typo.subheadlineMedium
            )
    }
}
