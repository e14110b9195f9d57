/*
 * Renders the onboarding congratulations screen once the state holder's flow emits a Loaded state,
 * and draws nothing for any other state. On first entry to the Loaded branch it reports a view
 * through the state's viewed action. The content is a scrolling column holding a title, a
 * ConstraintLayout block and a Lottie chart driven by two delayed progress animations, with a
 * button overlaid at the bottom. A click on that button only clears a local flag, and the next
 * recomposition turns that flag into one call of nextClicked.
 */
package onboarding.congratulations

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.buttons.ButtonIcon
import clicks.throttleClicks
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import onboarding.congratulations.CongratulationsStateHolder as CongratulationsViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * Test tag for the overlaid next button, so UI tests can locate it.
 */
private const val NEXT_BUTTON_TEST_TAG = "OnboardingNextButtonTestTag"

@Composable
internal fun CongratulationsScreen(viewModel: CongratulationsViewModel) {
    // collectAsState recomposes on each emission, but only the Loaded case draws anything.
    when (val state = viewModel.stateFlow.collectAsState().value) {
        is CongratulationsViewState.Loaded -> {
            // Keyed on Unit, so viewed runs once while this branch stays composed; a new Loaded
            // value does not rerun it.
            LaunchedEffect(Unit) {
                state.viewed.action()
            }
            CongratulationsScreenContent(state)
        }
        else -> Unit
    }
}

@Composable
fun CongratulationsScreenContent(
    viewState: CongratulationsViewState.Loaded
) {
    // The composition is parsed asynchronously from the app's assets. Its value is null until
    // parsing finishes and is handed on as is.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/onb_congrats_graph_new.json")
    )
    // The button clears this flag. It does not control visibility of any element here.
    val visible = remember { mutableStateOf(true) }
    // Coroutines launched in this scope are cancelled when the composable leaves composition.
    val viewAnimation = rememberCoroutineScope()
    val progress = remember { Animatable(initialValue = 0f) }
    val progressEnd = remember { Animatable(initialValue = 0f) }
    // Keyed on the remembered Animatable, so the animation starts once. It goes from 0 to 1 over
    // 500 ms after a 2000 ms delay, finishing at about 2500 ms.
    LaunchedEffect(progress) { progress.animateTo(1f, tween(500, 2000)) }
    // The second track goes over 800 ms after a 2300 ms delay, finishing at about 3100 ms, so it
    // always ends after progress.
    LaunchedEffect(progressEnd) { progressEnd.animateTo(1f, tween(800, 2300)) }
    // The next button clears the flag; the next step is launched once and the flag is restored.
    if (!visible.value) {
        LaunchedEffect(Unit) {
            // This launches in the composable's scope, not the effect's own. The call is therefore
            // not a child of the effect, which leaves composition once the flag below is reset.
            viewAnimation.launch {
                viewState.nextClicked.action()
            }
        }
        // The flag is reset during composition so that a later click can clear it again.
        visible.value = true
    }
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .background(LocalColors.current.backgroundPrimary, RectangleShape)
            .systemBarsPadding()
    ) {
        // The column scrolls beneath the overlaid button box. The trailing 112 dp spacer lets the
        // last content scroll clear of it.
        Column(
            modifier = Modifier
                .padding(top = 56.dp)
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.feature_onboarding_congrats_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .testTag("OnboardingTitleTestTag"),
                color = LocalColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.heading
            )
            ContentContainer {
                ConstraintLayout {
                    // startRef, endRef and titleRef are stacked top to bottom at a 20 dp start
                    // inset. Their modifiers are built here and passed into CongratsDetails.
                    val (startRef, endRef, titleRef, dividerRef, chartRef, detailRef, imageRef) = createRefs()

                    val modifier = Modifier.constrainAs(startRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, 20.dp)
                    }

                    val endRefModifier = Modifier.constrainAs(endRef) {
                        top.linkTo(startRef.bottom)
                        start.linkTo(parent.start, 20.dp)
                    }

                    val titleModifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(endRef.bottom)
                        start.linkTo(parent.start, 20.dp)
                    }

                    CongratsDetails(viewState, modifier, endRefModifier, titleModifier)

                    // The divider sits 16 dp under titleRef and spans the width. The image above
                    // it and the chart below it both anchor to it.
                    Divider(
                        color = LocalColors.current.divider,
                        modifier = Modifier.constrainAs(dividerRef) {
                            top.linkTo(titleRef.bottom, 16.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )

                    // MALE gets its own illustration; FEMALE and NON_BINARY share one.
                    val imageResource = when (viewState.gender) {
                        Gender.MALE -> R.drawable.img_congratulations_male
                        Gender.FEMALE, Gender.NON_BINARY -> R.drawable.img_congratulations_female
                    }

                    Image(
                        painter = painterResource(imageResource),
                        contentDescription = null,
                        modifier = Modifier
                            .size(115.dp, 176.dp)
                            .constrainAs(imageRef) {
                                // The image's bottom rests on the divider and its end is inset 20
                                // dp. This puts it to the right of the stacked text.
                                bottom.linkTo(dividerRef.top)
                                end.linkTo(parent.end, 20.dp)
                            }
                            .testTag("CONGRATULATIONS_IMAGE_TEST_TAG"),
                    )

                    // The chart sits 10 dp below the divider at full parent width.
                    val chartModifier = Modifier
                        .testTag("CONGRATULATIONS_ANIMATION_CHART_TEST_TAG")
                        .constrainAs(chartRef) {
                            top.linkTo(dividerRef.bottom, 10.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.matchParent
                        }

                    // Both Animatables are passed along with the possibly null composition.
                    CongratsScreen(composition.value, chartModifier, progress, progressEnd)

                    WeekNumbersSummary(
                        Modifier
                            .constrainAs(detailRef) {
                                // The summary sits 18 dp below the chart, with its own horizontal
                                // padding applied after the constraints.
                                top.linkTo(chartRef.bottom, 18.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .padding(start = 18.dp, end = 20.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(112.dp))
        }
        // This box is aligned to the bottom of the outer Box, on top of the scrolling column. Its
        // gradient runs from transparent to the background colour over the first 30 % of its
        // height, so content fades out under the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.3f to LocalColors.current.backgroundPrimary,
                        1f to LocalColors.current.backgroundPrimary
                    )
                )
                .align(Alignment.BottomCenter)
        ) {
            ButtonIcon(
                stringResource(R.string.feature_onboarding_congrats_get_plan),
                Modifier
                    .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 32.dp)
                    .align(Alignment.BottomCenter)
                    .testTag(NEXT_BUTTON_TEST_TAG),
                enabled = true,
                onClick = throttleClicks { visible.value = false }
            )
        }
    }
    // The empty handler consumes system back presses while this screen is composed, so back does
    // nothing here.
    BackHandler {}
}
