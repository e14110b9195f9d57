package app.tortatia.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * The progress screen's top bar (FutureDayContent), as the compiled top bar draws it: a back button
 * that runs the view state's back action on the screen's scope through LoadDebounceAction, and the
 * title slot, ProgressSlot(0, viewState) (the challenge's name on one centred line). Written from
 * its caller and that compiled form.
 */
@Composable
internal fun ProgressTopBar(
    coroutineScope: CoroutineScope,
    viewState: TortaTiaProgressViewState,
) {
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(56.dp),
    ) {
        IconButton(
            onClick = LoadDebounceAction(lastClickTime, coroutineScope, viewState),
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                tint = LocaleTheme.colorsLocal.current.textPrimary,
            )
        }
        Box(modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp)) {
            ProgressSlot(0, viewState, PaddingValues(0.dp))
        }
    }
}
