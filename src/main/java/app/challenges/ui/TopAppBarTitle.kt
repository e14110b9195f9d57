package app.challenges.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

/**
 * Written from its caller alone (NavigateUpButton, the challenges list's top bar): the list's title, centred
 * beside the back icon, at the start where there is none (as the earlier list's toolbar placed it).
 */
@Composable
internal fun TopAppBarTitle(showBackIcon: Boolean) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        contentAlignment = if (showBackIcon) Alignment.Center else Alignment.CenterStart,
    ) {
        Text(
            text = stringResource(R.string.challenges_new_list_logo_title),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.titleSmall,
        )
    }
}
