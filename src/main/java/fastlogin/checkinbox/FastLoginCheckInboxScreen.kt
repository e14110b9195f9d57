/*
 * Draws a check-inbox screen with a back app bar, a mail icon, a title, a description in which the
 * given email is emphasized, and a continue button. On the first composition and on each user
 * action it calls a handler on the view state, each inside a coroutine launched from a
 * composition-bound scope. The screen-viewed and continue handlers receive source, but the back
 * handler does not. System back reaches the same back handler through a throttle that drops repeat
 * presses within one second.
 */
package fastlogin.checkinbox

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.appbar.TitledTopAppBar
import app.ui.buttons.ButtonIcon
import app.ui.components3.NavAction.IconAction
import app.theme.LocaleTheme
import util.rememberOnClick as rememberAction

@Composable
internal fun FastLoginCheckInboxScreen(viewState: FastLoginCheckInboxViewState, email: String, source: FastLoginSource) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, this effect runs once each time the screen enters composition, not on every
    // recomposition. It launches into coroutineScope, so the reporting job is cancelled when the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewState.screenViewed.action(source)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocaleTheme.colors.backgroundColor)
            .statusBarsPadding(),
    ) {
        // The top-bar icon calls backClicked directly with no throttling, unlike the system back
        // path below.
        TitledTopAppBar(
            modifier = Modifier.align(Alignment.TopCenter),
            navAction = IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = { coroutineScope.launch { viewState.backClicked.action() } },
            ),
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(LocaleTheme.colors.iconBackgroundColor, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The icon has a null contentDescription, so accessibility services treat it as
                // decorative.
                val image = R.drawable.ic_mail_fill

                Icon(
                    painterResource(id = image),
                    contentDescription = null,
                    tint = LocaleTheme.colors.iconColor,
                )
            }
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.fast_login_check_inbox_title),
                color = LocaleTheme.colors.titleColor,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typography.titleLarge,
            )
            Spacer(Modifier.height(8.dp))
            // The email is inserted through the format argument and then found again by text
            // search so that it can be styled.
            val description = stringResource(R.string.fast_login_check_inbox_description, email)
            val ranges = mutableListOf<AnnotatedString.Range<SpanStyle>>()
            val startRange = description.indexOf(email)
            // The range end is exclusive: an email of 13 characters found at index 20 is spanned
            // from 20 until 33. An empty email gives the empty range 0 until 0.
            val endRange = startRange + email.length
            // This span uses bodyLargeBold in the title color, which overrides the bodyColor and
            // bodyLarge set on the Text for the email characters only.
            ranges.add(
                AnnotatedString.Range(
                    LocaleTheme.typography.bodyLargeBold.copy(color = LocaleTheme.colors.titleColor).toSpanStyle(),
                    startRange,
                    endRange,
                ),
            )
            val annotatedEmail = AnnotatedString(description, ranges)
            Text(
                annotatedEmail,
                color = LocaleTheme.colors.bodyColor,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typography.bodyLarge,
            )

            Spacer(Modifier.height(32.dp))
            ButtonIcon(
                stringResource(R.string.fast_login_check_inbox_continue_action),
                onClick = { coroutineScope.launch { viewState.goToInboxClicked.action(source) } },
            )
        }
    }

    // The action launches backClicked in coroutineScope and is itself invoked from a coroutine in
    // backScope.
    val onBack = rememberAction { coroutineScope.launch { viewState.backClicked.action() } }
    val backScope = rememberCoroutineScope()
    // Holds the uptime of the last accepted system back press, or null before the first one; being
    // remembered, it survives recomposition.
    var lastBackPressTime by remember { mutableStateOf<Long?>(null) }
    BackHandler(enabled = true) {
        // uptimeMillis is monotonic, so wall-clock changes cannot distort the gap between presses.
        val now = SystemClock.uptimeMillis()
        val lastTime = lastBackPressTime
        // Ignore back presses that follow the previous one within a second
        if (lastTime == null || now - lastTime > 1000L) {
            // Only accepted presses reset the time. With presses at 0, 700 and 1200 ms, the ones
            // at 0 and 1200 are accepted, while a press at exactly 1000 ms would be dropped
            // because the test is strictly greater than.
            lastBackPressTime = now
            backScope.launch { onBack() }
        }
    }
}
