/*
 * Shows the challenges list title with up to two lines and an ellipsis. When isCentered is true it
 * is centred and uses the larger h2 style; otherwise it is start-aligned and uses h3.
 */
package app.challenges.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

import com.jalvivo.workoutme.R

/**
 * Declared on RowScope, so it can only be called inside a Row's content.
 */
@Composable
internal fun RowScope.ChallengesListTitle(
    isCentered: Boolean,
) =
    Text(
        text = stringResource(id = R.string.challenges_new_list_logo_title),
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .testTag("appBarTitle"),
        textAlign = if (isCentered) TextAlign.Center else TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = if (isCentered) {
            LocaleTheme.typographyLocal.current.h2
        } else {
            LocaleTheme.typographyLocal.current.h3
        },
    )
