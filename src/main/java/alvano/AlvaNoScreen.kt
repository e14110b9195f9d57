/*
 * Renders a discounted subscription offer: a close bar, a looping animation with a running timer,
 * the struck-through old price, the new price, a description, a claim button and a legal notice.
 * AlvaNoScreen reads the view model's state and shows the offer only when it is Loaded. It also
 * hosts popups and shows a snackbar for the internet error effect. Every user action (close, back,
 * purchase, policy link) is launched in a coroutine on an action object held by the Loaded state.
 * The timer counts up from the moment it is composed, refreshes on each display frame, and is
 * formatted by formatDuration.
 */
package alvano

import android.os.SystemClock
import android.view.Choreographer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import buttons.coloredShadow
import callbacks.rememberLatestCallback
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.legal.policy.PurchaseLegalNotice
import app.compose2.LocalLocale
import androidx.compose.ui.res.stringResource as localizedString
import app.error3.NetworkError
import composeutils.textResource
import app.theme.colorsLocal
import app.theme.typographyLocal
import topbar.TopBar
import actions.TopBarAction
import app.factories3.UiEffectIdentity

@Composable
fun AlvaNoContent(
    viewState: AlvaNoViewState.Loaded,
    source: PurchaseSource,
) {
    // Keyed on Unit, so it runs once each time this content enters composition and uses the
    // viewState and source from that first composition, not from later recompositions.
    LaunchedEffect(Unit) { viewState.screenViewed.action(source) }

    // Coroutines launched here are cancelled when this content leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorsLocal.current.background)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon and the system back press both end in closeClicked with the same source.
        val onCloseClick: () -> Unit = { scope.launch { viewState.closeClicked.action(source) } }
        val closeClickBehavior = colorsLocal.current.iconTint
        TopBar(
            navigationAction = TopBarAction.Icon(
                painterResource(R.drawable.ic_close),
                textResource(R.string.a11y_close),
                onCloseClick,
                true,
                closeClickBehavior
            ),
            backgroundColor = colorsLocal.current.background
        )
        // With SpaceBetween, the animation takes its share of the vertical space between the top
        // bar and the price texts.
        AlvaNoAnimation()

        Column {
            // The old price is drawn muted and struck through so it reads as the replaced price
            // above the new one.
            Text(
                text = viewState.oldPrice,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .testTag("push_old_price"),
                color = colorsLocal.current.mutedText,
                textDecoration = TextDecoration.LineThrough,
                textAlign = TextAlign.Center,
                style = typographyLocal.current.titleLarge
            )
            Text(
                text = viewState.newPrice,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .testTag("push_new_price"),
                textAlign = TextAlign.Center,
                style = typographyLocal.current.titleLarge
            )
            Text(
                text = viewState.descriptionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = colorsLocal.current.highlightText,
                textAlign = TextAlign.Center,
                style = typographyLocal.current.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(48.dp))
        ButtonIcon(
            text = localizedString(R.string.subscription_claim_offer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .coloredShadow(colorsLocal.current.buttonShadow)
                .testTag("push_button"),
            onClick = { scope.launch { viewState.purchaseClicked.action(source) } }
        )
        Spacer(modifier = Modifier.height(56.dp))

        PurchaseLegalNotice(
            modifier = Modifier.padding(bottom = 24.dp),
            onPolicyClick = { type -> scope.launch { viewState.policyClicked.action(type) } }
        )
    }

    val onBackClick = rememberLatestCallback { scope.launch { viewState.closeClicked.action(source) } }
    val throttleScope = rememberCoroutineScope()
    // Null until the first back press, so the first press always passes the check below.
    var lastClickTime by remember { mutableStateOf<Long?>(null) }

    // Ignores back presses that follow the previous one within a second
    val onThrottledClick = {
        val currentTime = SystemClock.uptimeMillis()
        val lastTime = lastClickTime

        if (lastTime == null || (currentTime - lastTime) > 1000) {
            // The time is recorded before the action is launched, so a second press is dropped
            // even if the first close is still running. Dropped presses do not move the timestamp.
            // Presses at 5000, 5800 and 6001 ms: the first passes, the second is dropped (800 ≤
            // 1000), and the third passes (1001 > 1000). A gap of exactly 1000 is dropped.
            lastClickTime = currentTime
            throttleScope.launch {
                onBackClick()
            }
        }
    }
    // Always enabled, so while this content is composed every system back press goes through the
    // throttle instead of default back handling.
    BackHandler(enabled = true, onBack = onThrottledClick)
}


@Composable
fun AlvaNoScreen(viewModel: AlvaNoViewModel, purchaseSource: PurchaseSource, uiEffectIdentity: UiEffectIdentity<*>) {
    // Reading value here makes the screen recompose on each new state from stateFlow.
    val viewState = viewModel.stateFlow.collectAsState().value
    when (viewState) {
        // Empty draws no content, but the popup host below is still composed, so the error
        // snackbar can appear before the offer loads.
        AlvaNoViewState.Empty -> Unit
        is AlvaNoViewState.Loaded -> AlvaNoContent(viewState, purchaseSource)
    }

    val popupHostState = rememberPopupHostState()
    PopupHost(popupHostState)

    // Only the no-internet error is mapped to a snackbar; every other effect is ignored here.
    when (uiEffectIdentity.effect) {
        NetworkError.InternetError -> {
            SnackbarEffect(
                popupHostState = popupHostState,
                title = localizedString(R.string.error_no_internet_title),
                description = localizedString(R.string.error_no_internet_content),
                iconRes = R.drawable.ic_internet_error,
                timeStamp = uiEffectIdentity
            )
        }

        else -> Unit
    }
}


@Composable
fun AlvaNoTimer(modifier: Modifier) {
    val localeProvider = LocalLocale.current
    // The locale is captured once, so a locale change while the timer is shown does not change its
    // formatting.
    val locale = remember { localeProvider.locale }
    // The text stays blank until the first frame callback runs.
    val timeText = remember { mutableStateOf("") }
    // Refreshes the timer text on every frame while the timer is shown
    DisposableEffect(Unit) {
        val choreographer = Choreographer.getInstance()
        // Timing starts when the effect starts, so the timer restarts from 00:00:00 each time it
        // enters composition. Uptime also pauses while the device is in deep sleep.
        val startTime = SystemClock.uptimeMillis()
        val frameCallback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // The elapsed time comes from uptimeMillis, not frameTimeNanos. The callback
                // re-posts itself, so it keeps running on every frame until it is removed.
                timeText.value = formatDuration(SystemClock.uptimeMillis() - startTime, locale)
                choreographer.postFrameCallback(this)
            }
        }
        choreographer.postFrameCallback(frameCallback)
        // Removing the callback ends the self-reposting loop. Without this it would keep firing
        // after the timer left composition.
        onDispose { choreographer.removeFrameCallback(frameCallback) }
    }
    Text(
        text = timeText.value,
        modifier = modifier.testTag("push_timer"),
        color = colorsLocal.current.highlightText,
        textAlign = TextAlign.Center,
        style = typographyLocal.current.numericalSmall,
    )
}

@Composable
fun AlvaNoAnimation() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The composition is null until the asset has loaded, so the animation shows nothing at
        // first.
        val composition: LottieComposition? by rememberLottieComposition(
            spec = LottieCompositionSpec.Asset("lottie/limited_offer.json"),
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .padding(start = 59.dp, top = 6.dp, end = 41.dp)
                .wrapContentHeight()
                .wrapContentWidth()
                .testTag("push_animation"),
            iterations = LottieConstants.IterateForever,
        )
        // Drawn after the animation in the same Box, so it sits on top of it, bottom-centred and
        // pushed 30 dp lower.
        AlvaNoTimer(
            Modifier
                .fillMaxWidth()
                .offset(y = 30.dp)
        )

    }
}
/**
 * Minutes are not wrapped at 60, and %02d only sets a minimum width, so 3,725,432 ms gives 62 min,
 * 5 s and 432 ms, which prints as "62:05:43".
 */
fun formatDuration(durationMillis: Long, locale: Locale): String = with(TimeUnit.MILLISECONDS) {
    val min = toMinutes(durationMillis)
    // Seconds left after whole minutes, 0 to 59.
    val sec = toSeconds(durationMillis) % TimeUnit.MINUTES.toSeconds(1)
    // Milliseconds left after whole seconds, 0 to 999.
    val msec = toMillis(durationMillis) % TimeUnit.SECONDS.toMillis(1)
    // The millisecond value is divided by 10 so it fits two digits (432 becomes 43, 50 becomes 05).
    String.format(locale, "%02d:%02d:%02d", min, sec, msec / 10)
}
