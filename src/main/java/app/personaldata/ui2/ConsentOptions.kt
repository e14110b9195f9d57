/*
 * Builds one consent card for a single consent type. ConsentOptionsSection keeps only the
 * OptionsViewState entries whose header matches that type and turns each into a DataSharingItem
 * whose toggle runs viewState.onToggle in a composition-bound coroutine scope. It also takes the
 * first action of the requested withdraw class as the stop-sharing target. ConsentScreenContent
 * draws a rounded card with the icon, the title and one ConsentOptionRow per item. The stop button
 * and the description appear only when a withdraw action was found.
 */
package app.personaldata.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import divider.Divider
import app.personaldata.ui.ConsentActionItem
import app.personaldata.ui.OptionsViewState
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.compose.draw.clickableItem
import app.compose.draw.getString
import clicks.throttleClicks as throttle
import actions.invoke
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType
import com.jalvivo.workoutme.R
import kotlin.reflect.KClass
import kotlin.reflect.cast
import kotlinx.coroutines.launch

/**
 * Converts the raw action list into UI items and a withdraw callback. The list order is kept, and
 * actions of other types or other headers are dropped, so an unrelated list yields zero rows.
 */
@Composable
internal fun ConsentOptionsSection(
    optionsList: List<PersonalDataAction>,
    consentType: PersonalDataConsentType,
    withdrawOptionClass: KClass<out ConsentActionItem>,
    icon: Painter,
    title: String,
    description: String,
    stopText: String,
    modifier: Modifier,
    extractWithdrawAction: (ConsentActionItem) -> Unit
) {
    // Coroutines launched from toggles and the withdraw click belong to this scope and are
    // cancelled when the section leaves composition.
    val scope = rememberCoroutineScope()
    val uiOptions = optionsList
        .filterIsInstance<OptionsViewState>()
        .filter { it.header == consentType }
        .map { viewState ->
            DataSharingItem(
                type = viewState.bandOptions,
                enabled = viewState.isConsentGranted,
                testTag = when (viewState.bandOptions) {
                    // This when is used as a value, so it must cover every bandOptions value. Each
                    // option gets its own fixed test tag.
                    PersonalDataOption.Coaches -> "pdmCoachesSwitch"
                    PersonalDataOption.ZaltaDex -> "pdmZaltaDexSwitch"
                    PersonalDataOption.Analytics -> "pdmAnalyticsSwitch"
                },
                onToggleChange = remember(scope, viewState) {
                    { isChecked: Boolean ->
                        scope.launch { viewState.onToggle(isChecked) }
                        // launch returns a Job, so an explicit Unit makes the lambda's result
                        // Unit.
                        Unit
                    }
                },
            )
        }
    // First option of the requested withdraw class, if the list has one
    val withdrawOption = optionsList
        .firstOrNull { withdrawOptionClass.isInstance(it) }
        ?.let { withdrawOptionClass.cast(it) }
    // Keyed on the withdraw action, scope and callback, so the lambda is rebuilt only when one of
    // them changes.
    val onWithdraw = remember(withdrawOption, scope, extractWithdrawAction) {
        {
            // With no matching withdraw action a click does nothing, although the button is not
            // shown in that case anyway.
            if (withdrawOption != null) {
                // extractWithdrawAction runs inside a coroutine on the remembered scope, not
                // directly in the click handler.
                scope.launch { extractWithdrawAction(withdrawOption) }
            }
        }
    }
    // hasWithdrawOption is just the null check on the found action. It drives both the button and
    // the description.
    ConsentScreenContent(
        icon = icon,
        title = title,
        description = description,
        stopText = stopText,
        items = uiOptions,
        hasWithdrawOption = withdrawOption != null,
        onWithdraw = onWithdraw,
        modifier = modifier
    )
}

/**
 * Lays out the card, its rows and the optional stop button and description. Where the button goes
 * depends on whether there are any rows.
 */
@Composable
private fun ConsentScreenContent(
    icon: Painter,
    title: String,
    description: String,
    stopText: String,
    items: List<DataSharingItem>,
    hasWithdrawOption: Boolean,
    onWithdraw: () -> Unit,
    modifier: Modifier
) {
    // Chooses the button's place: with zero items and a withdraw option it sits inside the card
    // under the header, and with two items it goes below the card after an 8dp gap.
    val isEmpty = items.isEmpty()
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        // Clip comes before background, so the secondary background follows the 12dp rounded
        // corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(colorsLocal.current.backgroundSecondary),
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed 32dp tile with 8dp corners. The icon is centred and tinted, and has no
                // content description.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorsLocal.current.backgroundTertiary),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        tint = colorsLocal.current.iconPrimary
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The title is cut to two lines with an ellipsis so long titles don't grow the
                // header.
                Text(
                    text = title,
                    color = colorsLocal.current.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typographyLocal.current.headlineMedium
                )
            }
            // The primary divider separates the header from the rows, or from the inner stop
            // button when there are no rows.
            Divider(colorsLocal.current.dividerPrimary)
            // Each tap asks for the opposite of the current state: an enabled item calls
            // onToggleChange(false). The throttle wrapper limits how often repeated taps get
            // through.
            items.forEachIndexed { i, item ->
                val onClick = throttle { item.onToggleChange(!item.enabled) }
                ConsentOptionRow(item, onClick, Modifier.fillMaxWidth().testTag(item.testTag))
                // Dividers go only between rows, so three items give two dividers, each inset 16dp
                // from the start.
                if (i != items.lastIndex) {
                    Divider(colorsLocal.current.dividerSecondary, Modifier.padding(start = 16.dp))
                }
            }
            // Without options the stop button is shown inside the card
            if (hasWithdrawOption && isEmpty) {
                val onClick = throttle(onWithdraw)
                StopSharingButton(
                    text = stopText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick
                )
            }
        }
        // With at least one row, the stop button is drawn as its own rounded box outside the card.
        if (hasWithdrawOption && !isEmpty) {
            Spacer(modifier = Modifier.height(8.dp))
            val onClick = throttle(onWithdraw)
            StopSharingButton(
                text = stopText,
                onClick = onClick
            )
        }
        // The description depends only on the withdraw option, not on whether rows exist.
        if (hasWithdrawOption) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                color = colorsLocal.current.textTertiary,
                style = typographyLocal.current.bodySmall,
                modifier = Modifier.testTag("pdmDisclaimerBlock")
            )
        }
    }
}

/**
 * Makes the whole row tappable. The title and description take the leftover width, and the on/off
 * label and chevron sit at the end.
 */
@Composable
private fun ConsentOptionRow(
    item: DataSharingItem,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableItem(onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets this column take all free space, which pushes the status label and
        // chevron to the right edge.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 16.dp)
                .padding(end = 8.dp)
                .weight(1f),
        ) {
            Text(
                text = getString(item.type.titleRes),
                color = colorsLocal.current.textPrimary,
                style = typographyLocal.current.titleSmall,
                modifier = Modifier.padding(bottom = 2.dp),
                textAlign = TextAlign.Start,
            )
            Text(
                text = getString(item.type.descriptionRes),
                color = colorsLocal.current.textSecondary,
                style = typographyLocal.current.captionDefault,
                textAlign = TextAlign.Start
            )
        }
        Row(
            modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label shows the toggle-on or toggle-off string from item.enabled. It is capped
            // at 80dp so long translations don't crowd the text column.
            Text(
                text = getString(
                    if (item.enabled) R.string.manage_personal_data_toggle_on
                    else R.string.manage_personal_data_toggle_off
                ),
                modifier = Modifier.widthIn(max = 80.dp),
                color = colorsLocal.current.textSecondary,
                style = typographyLocal.current.titleSmall
            )
            Icon(
                contentDescription = null,
                painter = painterResource(R.drawable.ic_chevron),
                tint = colorsLocal.current.iconSecondary
            )
        }
    }
}

/**
 * Full-width tappable box with the stop-sharing text. It always fills the width, even with the
 * default modifier.
 */
@Composable
private fun StopSharingButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clip is applied before clickable and background, so the tap area and background both follow
    // the 12dp corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colorsLocal.current.backgroundSecondary)
            .clickable(onClick = onClick)
            .testTag("pdmStopSharingConsent")
    ) {
        // The accent colour marks this as an action, and the text is cut to two lines with an
        // ellipsis.
        Text(
            modifier = Modifier.padding(16.dp),
            text = text,
            color = colorsLocal.current.textAccent,
            style = typographyLocal.current.titleSmall,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
