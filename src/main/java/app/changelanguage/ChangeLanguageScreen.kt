/*
 * Renders the change-language screen as one full-height column on the primary colour: a back
 * toolbar, an illustration, a title and description, and a settings button held at the bottom. All
 * texts come from resource ids in ChangeLanguageScreenViewState, and each click launches one of
 * that state's suspend actions in a coroutine scoped to this composition. Back navigation has two
 * entry points that call the same backButtonClicked action. The toolbar icon runs it on every tap,
 * while the system back gesture is debounced through a remembered timestamp.
 */
package app.changelanguage

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import buttons.PrimaryButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.theme.ThemeAccessors as AppTheme

@Composable
internal fun ChangeLanguageScreen(viewState: ChangeLanguageScreenViewState) {
    // Coroutines launched in this scope are cancelled when the screen leaves composition, so an
    // action still suspended at that point can be cut short.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.primary)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike the system back path below, the toolbar path has no debounce, and each tap
        // launches its own coroutine running the back action.
        val onBackClick = { coroutineScope.launch { viewState.backButtonClicked.action() } }
        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = { onBackClick() },
                enabled = true
            )
        )
        // Padding comes before background, so the ivory rounded fill is inset 20dp from the sides
        // and top, and the fixed 228dp height bounds the illustration.
        Image(
            painter = painterResource(id = R.drawable.img_change_language_ivory),
            contentDescription = "Change language illustration",
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.ivory,
                    shape = RoundedCornerShape(16.dp)
                )
                .height(228.dp)
        )
        Spacer(modifier = Modifier.height(height = 32.dp))
        Text(
            text = stringResource(viewState.titleResId),
            modifier = Modifier
                .testTag("changeLanguageScreenTitleTestTag")
                .padding(horizontal = 20.dp)
                .fillMaxWidth(fraction = 1f),
            color = AppTheme.colors.mainTextDark,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        Text(
            text = stringResource(viewState.descriptionResId),
            modifier = Modifier
                .testTag("changeLanguageScreenDescriptionTestTag")
                .padding(horizontal = 20.dp)
                .fillMaxWidth(fraction = 1f),
            color = AppTheme.colors.secondaryTextOnLight,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1
        )
        // The weighted spacer takes all leftover column height, which pins the button and its
        // bottom spacer to the bottom edge on tall screens; on short screens it shrinks toward
        // zero.
        Spacer(
            modifier = Modifier
                .weight(weight = 1f, fill = true)
        )
        PrimaryButton(
            text = stringResource(viewState.settingsButtonTextResId),
            modifier = Modifier
                .testTag("changeLanguageMainButtonTestTag")
                .padding(horizontal = 20.dp)
                .fillMaxWidth(fraction = 1f),
            onClick = { coroutineScope.launch { viewState.settingsButtonClicked.action() } }
        )
        Spacer(modifier = Modifier.height(height = 32.dp))
    }
    // rememberUpdatedState keeps this lambda pointing at the newest viewState, so a press after
    // recomposition with a new state runs the new state's action rather than the first one
    // captured. The lambda itself launches on coroutineScope, so the debounced path starts one
    // coroutine that starts another.
    val onBackPressed: () -> Unit by rememberUpdatedState { coroutineScope.launch { viewState.backButtonClicked.action() } }
    val debounceScope = rememberCoroutineScope()
    // Holds the time of the last handled system back press, or null before any; it lives only as
    // long as this composition, so it resets if the screen is recreated.
    val lastBackPressTime = remember { mutableStateOf<Long?>(null) }
    // Back presses within one second of the last handled one are ignored
    BackHandler(enabled = true) {
        val lastTime = lastBackPressTime.value
        // uptimeMillis is monotonic and ignores wall-clock changes, so a clock adjustment cannot
        // skew the gap.
        val now = SystemClock.uptimeMillis()
        // The check is strictly greater than 1000 ms. With a press handled at 5000, a press at
        // 5800 (gap 800) or 6000 (gap 1000) is dropped and leaves the stamp unchanged, while one
        // at 6001 runs and becomes the new reference.
        if (lastTime == null || now - lastTime > 1000L) {
            lastBackPressTime.value = now
            debounceScope.launch { onBackPressed() }
        }
    }
}
