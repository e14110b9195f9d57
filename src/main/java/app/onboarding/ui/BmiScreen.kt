/*
 * Renders the onboarding BMI step. BmiScreen collects the store's state flow and, once the state
 * is Loaded, reports a view and draws BmiContent. BmiContent puts a top bar over a scrollable
 * column that holds the first BMI card, and overlays a gradient-backed next button at the bottom.
 * The toolbar back button, the next button and system back each have their own one-second click
 * throttle, and each launches its matching suspend action in the composition's coroutine scope.
 * WeightLottie separately chooses a Lottie asset and vertical margins from the weight change type.
 */
package app.onboarding.ui

import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.activity.compose.BackHandler
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import buttons.PrimaryButton as GmButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun BmiScreen(
    viewModel: OnboardingStateStore,
) {
    // Re-read on every emission; any state other than Loaded renders nothing.
    val viewState by viewModel.stateFlow.collectAsState()
    when (val state = viewState) {
        is BmiViewState.Loaded -> {
            // Keyed on Unit, so viewed runs once each time the Loaded branch enters composition,
            // not on recompositions with a new Loaded value; leaving the branch and coming back
            // fires it again.
            LaunchedEffect(Unit) { state.viewed.action() }
            BmiContent(state)
        }
        else -> {
        }
    }
}

@Composable
fun BmiContent(viewState: BmiViewState.Loaded) {
    val scrollState = rememberScrollState()
    // Coroutines launched from this scope are cancelled when BmiContent leaves composition, and
    // that includes the 200 ms wait in BmiDelayedAction.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .background(LocaleTheme.colorsLocal.current.background)
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val title = stringResource(R.string.feature_onboarding_bmi_title)
            // Clicks within one second of the previous accepted click are ignored
            val onBackClicked = remember { mutableStateOf<Long?>(null) }
            TitledTopAppBar(
                title = title,
                navAction = NavAction.IconAction(
                    icon = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = {
                        val lastClickTime = onBackClicked.value
                        val currentTime = SystemClock.uptimeMillis()
                        if (lastClickTime == null || currentTime - lastClickTime > 1000L) {
                            // The time is stored before launching, so the gap is measured from the
                            // last accepted click. For example, after a click accepted at 5000 ms,
                            // a click at 5800 is dropped and one at 6001 passes. uptimeMillis is
                            // monotonic, so wall-clock changes cannot skew the gap.
                            onBackClicked.value = currentTime
                            coroutineScope.launch {
                                // Calls back.action without waiting, unlike the system back path
                                // further down.
                                BmiContentBackAction(viewState)
                            }
                        }
                    }
                ),
                visibilityMode = VisibilityMode.AlwaysVisible
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Only the first item is shown, so items must hold at least one entry or the
                // indexing throws.
                ShadowBox {
                    BmiCard(
                        item = viewState.items[0],
                        index = 0
                    )
                }

                // The bottom space lets the card scroll clear of the button overlay, which the
                // outer Box draws on top of this column.
                Spacer(modifier = Modifier.size(112.dp))
            }
        }

        // This state is separate from the top bar's throttle, so a back click and a next click
        // never block each other.
        val onNextClicked = remember { mutableStateOf<Long?>(null) }

        // Drawn after the column, so it covers the content. The gradient is transparent at the top
        // and solid background from 30% of its height down, which fades out content that scrolls
        // beneath the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.3f to LocaleTheme.colorsLocal.current.background,
                        1f to LocaleTheme.colorsLocal.current.background,
                    )
                )
                .align(Alignment.BottomCenter),
        ) {
            GmButton(
                text = stringResource(R.string.feature_onboarding_bmi_next_button_text),
                modifier = Modifier
                    .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 32.dp)
                    .align(Alignment.BottomCenter)
                    .testTag(
                        "OnboardingNextButtonTestTag",
                    ),
                enabled = true,
                onClick = {
                    val lastClickTime = onNextClicked.value
                    val currentTime = SystemClock.uptimeMillis()
                    if (lastClickTime == null || currentTime - lastClickTime > 1000L) {
                        // Same rule as the top bar: a click counts only when none was accepted yet
                        // or more than 1000 ms have passed since the last accepted one.
                        onNextClicked.value = currentTime
                        coroutineScope.launch {
                            BmiContentNextAction(viewState)
                        }
                    }
                },
            )
        }
    }
    // System back has its own throttle state, independent of the top bar back button, so the two
    // can each trigger back.action within the same second.
    val onDelayedClicked = remember { mutableStateOf<Long?>(null) }

    val delayedClick: () -> Unit = {
        val lastClickTime = onDelayedClicked.value
        val currentTime = SystemClock.uptimeMillis()
        if (lastClickTime == null || currentTime - lastClickTime > 1000L) {
            onDelayedClicked.value = currentTime
            coroutineScope.launch {
                BmiDelayedAction(viewState)
            }
        }
    }
    // Enabled unconditionally, so this screen takes every system back press while it is composed
    // and sends it through the delayed action.
    BackHandler(
        enabled = true,
        onBack = delayedClick
    )
}

@Composable
private fun BmiCard(item: BmiViewState.Loaded.BmiItem, index: Int) {
    val typography = LocaleTheme.typographyLocal.current

    // IntrinsicSize.Max sizes the row to its tallest child, so the two weight(1f) boxes below
    // split that height evenly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .testTag("BMI_card_%d".format(index)),
    ) {
        Image(
            painter = painterResource(id = item.image),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterVertically),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            // The title sits at the bottom of the upper half, so it meets the subtitle at the
            // row's vertical middle.
            Box(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.title,
                    modifier = Modifier.align(Alignment.BottomStart),
                    style = typography.headlineLarge
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                Text(
                    text = buildAnnotatedString {
                        append(item.subtitle)
                        // The highlight colour covers the characters from highlight.first to
                        // highlight.last; with a null highlight both ends are 0, so no character
                        // is styled.
                        addStyle(
                            style = LocaleTheme.typographyLocal.current.subheadlineMedium
                                .copy(color = LocaleTheme.colorsLocal.current.textHighlight)
                                .toSpanStyle(),
                            start = item.highlight?.first ?: 0,
                            end = item.highlight?.last ?: 0
                        )
                    },
                    style = typography.subheadlineMedium.copy(color = LocaleTheme.colorsLocal.current.textSecondary),
                )
            }
        }
    }
}

@Composable
fun WeightLottie(
    viewState: BmiViewState.Loaded,
    modifier: Modifier = Modifier
) {
    // As an expression, this when must be exhaustive over the three WeightChangeType values, so a
    // new value will not compile here until it is mapped.
    val lottieResId = when (viewState.weightChangeType) {
        WeightChangeType.STABLE -> "lottie/fixed_weight_new.json"
        WeightChangeType.GAIN -> "lottie/gain_weight_new.json"
        WeightChangeType.LOSS -> "lottie/weight_loss_new.json"
    }
    // Loads asynchronously; the returned state holds no composition until the asset has been
    // parsed.
    val composition = rememberLottieComposition(LottieCompositionSpec.Asset(lottieResId))

    // These values become dp directly, so 0.6f gives a top margin of 0.6 dp.
    val margin = when (viewState.weightChangeType) {
        WeightChangeType.STABLE -> 0.07f
        WeightChangeType.GAIN -> 0.6f
        WeightChangeType.LOSS -> 0.01f
    }

    val bottomMargin = when (viewState.weightChangeType) {
        WeightChangeType.GAIN, WeightChangeType.STABLE -> 0.15f
        WeightChangeType.LOSS -> 0.77f
    }

    // Linking both top and bottom to the parent centres the animation vertically between the two
    // margins; for example, LOSS uses 0.01 dp above and 0.77 dp below.
    ConstraintLayout(modifier = modifier) {
        val (ref) = createRefs()
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.constrainAs(ref) {
                top.linkTo(parent.top, margin = margin.dp)
                bottom.linkTo(parent.bottom, margin = bottomMargin.dp)
            },
        )
    }
}
