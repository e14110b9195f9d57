/*
 * Shows a centered offline notice card with an icon, a title, a hint and a downloads button; a
 * click launches a coroutine that runs the props' offline-mode action through
 * OfflineModeCardSuspendLambda.
 */
package compose.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.today.soltebex.OfflineModeProps
import app.ui.buttons.BaseButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The default scope comes from rememberCoroutineScope, so it is tied to this composition and its
 * coroutines are cancelled when the card leaves it; callers may pass their own scope instead.
 */
@Composable
fun OfflineModeCard(
    props: OfflineModeProps,
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // Colors and typography are read from composition locals, so the card uses whatever values are
    // provided above it in the tree.
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    // Padding comes before background, so the rounded fill sits 20 dp in from each side and 10 dp
    // from top and bottom; the outer padding acts as a margin.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .background(
                color = colors.valueLowerU1,
                shape = RoundedCornerShape(12.dp)
            )
            .testTag("offlineModeCard")
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_no_internet_32),
                contentDescription = "No internet icon",
                tint = colors.valueB
            )

            // Spacing in the column is 18 dp after the icon, 8 dp between the texts and 18 dp
            // before the button.
            Spacer(modifier = Modifier.height(18.dp))

            Text(
                text = stringResource(R.string.today_you_are_in_offline_mode),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                color = colors.valueLowerW2,
                textAlign = TextAlign.Center,
                style = typography.titleSmall
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.today_try_offline_features),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                color = colors.valueLowerW2,
                textAlign = TextAlign.Center,
                style = typography.subheadlineSmall
            )

            Spacer(modifier = Modifier.height(18.dp))

            // Each click builds a fresh OfflineModeCardSuspendLambda and launches a new coroutine,
            // so quick repeated taps can run the action more than once.
            BaseButton(
                text = stringResource(R.string.today_go_to_downloads),
                modifier = Modifier.fillMaxWidth(),
                onClick = { scope.launch { OfflineModeCardSuspendLambda(props)() } },
            )
        }
    }
}
