/*
 * Shows a step-by-step fasting onboarding flow in Compose. FastingOnboardingScreen chooses an
 * image, title and description for the current step of the view state. It then stacks a top bar
 * over a full-page OnboardingPage. Page taps, the back and close icons and the system back key
 * each launch one of the view state's actions in a remembered coroutine scope, passing the step.
 * OnboardingPage lays its content out from the bottom up in a ConstraintLayout. Its progress bar
 * publishes the active item through a custom semantics property.
 */
package app.fasting.onboarding

import accessibility.accessibilityString
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import appbar.TitledTopAppBar
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.OnboardingViewState
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import styles.iconClickStyle
import app.theme.colorsLocal
import toolbar.Action.IconAction

/**
 * Semantics key holding the 1-based active progress item, so UI tests can find the bar by its test
 * tag and read which step is highlighted.
 */
val CurrentProgressKey = SemanticsPropertyKey<Int>("CurrentProgress")

/**
 * Delegating to the key means that assigning this inside a semantics block stores the value on
 * that node.
 */
var SemanticsPropertyReceiver.currentProgress by CurrentProgressKey

@Composable
fun OnboardingPage(
    viewState: OnboardingViewState,
    image: Int?,
    titleText: String,
    descriptionText: String,
    onNextClick: (() -> Unit)?
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .navigationBarsPadding()
    ) {
        val (imageRef, progressRef, titleRef, descriptionRef, tapAreaRef) = createRefs()
        // The image is optional; when it is null, the progress bar and texts still keep their
        // bottom-anchored places and only the space above them stays empty.
        if (image != null) {
            Image(
                painter = painterResource(image),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The image stretches from the top to 24dp above the progress bar, and Crop
                    // fills whatever height is left without distorting it.
                    bottom.linkTo(progressRef.top, margin = 24.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )
        }
        // Step ordinals start at 0, so the bar gets a 1-based index: the first declared step,
        // ordinal 0, becomes item 1. The item count follows the number of enum steps.
        OnboardingProgressBar(
            activeItemIndex = viewState.step.ordinal + 1,
            itemsCount = FastingOnboardingStep.values().size,
            modifier = Modifier.constrainAs(progressRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The vertical chain is built bottom-up: description to the parent bottom, title
                // above it, progress bar above the title, and the image takes the remaining space.
                bottom.linkTo(titleRef.top, margin = 24.dp)
            }
        )
        Text(
            text = titleText,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                bottom.linkTo(descriptionRef.top, margin = 8.dp)
                width = Dimension.fillToConstraints
            }
        )
        Text(
            text = descriptionText,
            modifier = Modifier.constrainAs(descriptionRef) {
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                bottom.linkTo(parent.bottom, margin = 32.dp)
                width = Dimension.fillToConstraints
            }
        )
        // Tapping anywhere on the page moves to the next step
        Box(
            modifier = Modifier
                .constrainAs(tapAreaRef) {
                    // Linking all four sides with fillToConstraints makes the box cover the whole
                    // layout. Because it is composed last, it is drawn over the image and texts
                    // and gets the taps.
                    linkTo(parent.start, parent.top, parent.end, parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clickable(enabled = onNextClick != null) { onNextClick?.invoke() }
        )
    }
}

@Composable
fun FastingOnboardingScreen(viewState: OnboardingViewState) {
    // Coroutines launched here are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The lambdas built below capture this value, so each action receives the step that was on
    // screen when the lambdas were created.
    val step = viewState.step
    // Keying on Unit runs the shown action once per entry into composition, not again on each step
    // change.
    LaunchedEffect(key1 = Unit) { viewState.onScreenShown.action() }

    Box(
        modifier = Modifier
            .background(
                color = colorsLocal.current.backgroundPrimary,
                shape = RectangleShape
            )
            .fillMaxSize()
    ) {
        val image: Int
        val titleText: String
        val descriptionText: String
        // Definite assignment of the three vals forces this when to cover every step, so adding a
        // new step needs a new branch here.
        when (step) {
            FastingOnboardingStep.WHAT_IS_FASTING -> {
                image = R.drawable.img_photo_fasting_onboarding_page_1
                titleText = localizedString(R.string.fasting_onboarding_title_what_is_fasting)
                descriptionText = localizedString(R.string.fasting_onboarding_description_what_is_fasting)
            }

            FastingOnboardingStep.LOSE_WEIGHT_FASTER -> {
                image = R.drawable.img_photo_fasting_onboarding_page_2
                titleText = localizedString(R.string.fasting_onboarding_title_lose_weight_faster)
                descriptionText = localizedString(R.string.fasting_onboarding_description_lose_weight_faster)
            }

            FastingOnboardingStep.TUNE_UP_HEALTH -> {
                image = R.drawable.img_photo_fasting_onboarding_page_3
                titleText = localizedString(R.string.fasting_onboarding_title_tune_up_health)
                descriptionText = localizedString(R.string.fasting_onboarding_description_tune_up_health)
            }

            FastingOnboardingStep.BOOST_LONGEVITY -> {
                image = R.drawable.img_photo_fasting_onboarding_page_4
                titleText = localizedString(R.string.fasting_onboarding_title_kick_off_smoothly)
                descriptionText = localizedString(R.string.fasting_onboarding_description_kick_off_smoothly)
            }
        }

        // Inside this Box, OnboardingPage is composed later and would draw above the bar. Its
        // full-page tap area would then catch taps meant for back and close, so zIndex 1 lifts the
        // bar on top.
        OnboardingNavigationBar(
            showBack = viewState.isBackAvailable,
            onClose = { coroutineScope.launch { viewState.onCloseClick.action(step) } },
            onBack = { coroutineScope.launch { viewState.onBackClick.action(step) } },
            modifier = Modifier.align(alignment = Alignment.TopCenter).zIndex(1f)
        )

        OnboardingPage(
            viewState,
            image,
            titleText,
            descriptionText,
            onNextClick = { coroutineScope.launch { viewState.onNextClick.action(step) } }
        )
    }

    // System back is intercepted only while going back is allowed. Otherwise it falls through to
    // default handling. It fires the same action as the back icon.
    BackHandler(enabled = viewState.isBackAvailable) {
        coroutineScope.launch { viewState.onBackClick.action(step) }
    }
}

@Composable
fun OnboardingNavigationBar(
    showBack: Boolean,
    onClose: (() -> Unit)?,
    onBack: (() -> Unit)?,
    modifier: Modifier
) {
    // The back icon is built only when showBack is true; otherwise null is passed as the
    // navigation icon.
    val backAction: IconAction? = if (showBack) {
        val backStyle = iconClickStyle("onClick", colorsLocal.current.backgroundPrimary, onBack)
        IconAction(
            painterResource(R.drawable.ic_back),
            accessibilityString(R.string.a11y_back),
            onBack,
            true,
            null,
            backStyle,
            null
        )
    } else {
        null
    }
    // The close icon is always passed, whatever showBack is.
    val closeStyle = iconClickStyle("onClick", colorsLocal.current.backgroundPrimary, onClose)
    TitledTopAppBar(
        modifier = modifier,
        navigationIcon = backAction,
        actionIcon = IconAction(
            painterResource(R.drawable.ic_close),
            accessibilityString(R.string.a11y_close),
            onClose,
            true,
            null,
            closeStyle,
            null
        ),
        iconStyle = Color.Transparent
    )
}

@Composable
fun OnboardingProgressBar(
    activeItemIndex: Int,
    itemsCount: Int,
    modifier: Modifier
) {
    // The 98dp horizontal padding narrows the indicator row to the centre of the screen, with 12dp
    // between items.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 98.dp)
            .testTag(tag = "progressIndicatorTestTag")
            .semantics { currentProgress = activeItemIndex },
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each item is a rounded 4dp bar whose width comes from its weight. The active item weighs
        // 2 and the others 1, so with four items the total weight is 5. The active bar then takes
        // 2/5 of the width left after spacing, and each other bar takes 1/5.
        repeat(itemsCount) { index ->
            // Steps are counted from one
            val itemPosition = index + 1
            // If activeItemIndex falls outside 1..itemsCount, no item matches, and every bar is
            // drawn inactive at equal width.
            val background: Color = if (itemPosition == activeItemIndex) {
                colorsLocal.current.indicatorActive
            } else colorsLocal.current.indicatorInactive
            val flexibleSpace = if (itemPosition == activeItemIndex) 2f else 1f
            Spacer(
                modifier = Modifier
                    .weight(flexibleSpace)
                    .height(4.dp)
                    .background(
                        color = background,
                        shape = RoundedCornerShape(size = 8.dp)
                    )
            )
        }
    }
}
