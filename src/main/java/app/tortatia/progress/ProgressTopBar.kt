package app.tortatia.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The progress screen's top bar (FutureDayContent): a back button that runs the view state's back
 * action on the screen's scope, and the challenge's name on one centred line, as ProgressSlot's
 * title slot draws it. Written from its caller alone.
 */
@Composable
internal fun ProgressTopBar(
    coroutineScope: CoroutineScope,
    viewState: TortaTiaProgressViewState,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp),
    ) {
        IconButton(
            onClick = { coroutineScope.launch { viewState.onBackClick.action() } },
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                tint = LocaleTheme.colorsLocal.current.textPrimary,
            )
        }
        Text(
            text = viewState.challengeName,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 56.dp)
                .testTag("appBarTitle"),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocaleTheme.typographyLocal.current.headlineLarge,
        )
    }
}
