/*
 * Renders a tappable rounded card with a notice's title and icon, its description below, and a
 * trailing chevron. A tap anywhere on the card launches the ActionFlow's suspend action on a
 * coroutine scope tied to this composable, so the click handler returns at once while the action
 * runs. Both texts come from the notice's string resource ids, and the colours and text styles
 * come from the theme locals.
 */
package app.dalbefen

import actions.ActionFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenCardType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import resources.localizedStringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun DalbeFenCard(notice: DalbeFenCardType, onClick: ActionFlow<suspend () -> Unit>, modifier: Modifier) {
    // The scope survives recomposition and is cancelled when the card leaves composition, which
    // also cancels a click action that is still running.
    val scope = rememberCoroutineScope()
    // The caller's modifier comes first, so its constraints wrap the card. The background is drawn
    // with the same 16dp shape used by clip. Clickable comes after clip so the touch ripple stays
    // inside the rounded corners. Padding comes after clickable, so the padded area is part of the
    // touch target too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColors.current.cardBackground, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .clickable { scope.launch { onClick.action() } }
            .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            .testTag("WorkoutDalbeFenCardTestTag"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all the width left over after the spacer and chevron, so
        // long text wraps instead of pushing the chevron out of view.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null content description marks this icon as decorative, and the title text
                // beside it is what gets announced.
                Icon(
                    painter = painterResource(R.drawable.ic_interests),
                    contentDescription = null,
                    tint = LocalColors.current.accentIcon
                )

                Spacer(Modifier.width(4.dp))

                Text(
                    text = localizedStringResource(notice.titleResId),
                    modifier = Modifier.testTag("WorkoutDalbeFenTitleTestTag"),
                    color = LocalColors.current.textPrimary,
                    style = LocalTypography.current.bodyEmphasized
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                text = localizedStringResource(notice.descriptionResId),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .testTag("WorkoutDalbeFenDescriptionTestTag"),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.body
            )
        }

        Spacer(Modifier.width(16.dp))

        // The chevron is decorative and announces nothing. The whole row, not the icon, handles
        // the tap.
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = LocalColors.current.iconSecondary
        )
    }
}
