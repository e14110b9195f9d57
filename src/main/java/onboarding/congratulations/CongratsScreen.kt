/*
 * Builds the Compose pieces of the onboarding congratulations screen. CongratsScreen hosts
 * CongratulationsContent inside a ConstraintLayout and passes it the Lottie composition and the
 * two float Animatables it receives. The week row and the detail items are separate composables
 * that each take caller modifiers. The detail items read a CongratulationsViewState.Loaded and
 * turn its goal and interest titles into three icon, title and subtitle blocks. Each composable
 * applies its own layout modifiers first and chains the caller's modifier after them with then.
 */
package onboarding.congratulations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieComposition
import com.jalvivo.workoutme.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import resources.formatArabic
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun CongratsScreen(
    composition: LottieComposition?,
    modifier: Modifier,
    chartProgress: Animatable<Float, AnimationVector1D>,
    afterChartProgress: Animatable<Float, AnimationVector1D>,
) {
    // The two Animatables are passed on without being read here, so their values are set and
    // animated outside this composable.
    ConstraintLayout(modifier = modifier) {
        CongratulationsContent(
            composition = composition,
            chartProgress = chartProgress,
            afterChartProgress = afterChartProgress,
        )
    }
}

/**
 * Shows four equally weighted, centred labels for weeks 1 to 4 across the full width. The week
 * numbers are fixed in code rather than taken from state, and the caller's modifier is chained
 * after the built-in height and width.
 */
@Composable
fun WeekNumbersSummary(modifier: Modifier) = Row(
    modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .then(modifier),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Read once so that all four labels share the same text style.
    val styleBodyLarge = LocalTypography.current.bodyLarge
    Text(
        text = stringResource(R.string.feature_onboarding_congrats_week_number, 1.formatArabic()),
        color = LocalColors.current.hydro100,
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.Center,
        style = styleBodyLarge,
    )
    Text(
        text = stringResource(R.string.feature_onboarding_congrats_week_number, 2.formatArabic()),
        color = LocalColors.current.hydro100,
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.Center,
        style = styleBodyLarge,
    )
    Text(
        text = stringResource(R.string.feature_onboarding_congrats_week_number, 3.formatArabic()),
        color = LocalColors.current.hydro100,
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.Center,
        style = styleBodyLarge,
    )
    Text(
        text = stringResource(R.string.feature_onboarding_congrats_week_number, 4.formatArabic()),
        color = LocalColors.current.hydro100,
        modifier = Modifier.weight(1f),
        textAlign = TextAlign.Center,
        style = styleBodyLarge,
    )
}

@Composable
fun CongratsDetails(
    loadedViewState: CongratulationsViewState.Loaded,
    durationModifier: Modifier,
    goalModifier: Modifier,
    interestsModifier: Modifier,
) {
    // Condenses the interest list into one subtitle. No titles give an empty string, and one title
    // gives that title. More than one gives the first title plus a second line, built from the
    // and-more string with the remaining count. For example, three titles yield the first title
    // and a line built with 2.
    val interestsStr = when (val size = loadedViewState.interestsTitles.size) {
        0 -> ""
        1 -> loadedViewState.interestsTitles[0]
        else -> {
            val firstInterestStr = loadedViewState.interestsTitles[0]
            val andMoreStr = stringResource(
                R.string.feature_onboarding_congrats_and_more,
                (size - 1).formatArabic()
            )
            "$firstInterestStr\n$andMoreStr"
        }
    }
    // The duration subtitle uses a fixed value of 4, not anything from the view state. The first
    // item gets 40 dp of top padding and the later two get 16 dp. Each caller modifier is applied
    // after its padding.
    CongratsDetailItem(
        props = CongratulationsViewState.Loaded.DetailItemProps(
            iconId = R.drawable.ic_duration,
            title = stringResource(R.string.feature_onboarding_congrats_duration),
            subtitle = stringResource(
                R.string.feature_onboarding_congrats_duration_value,
                4.formatArabic()
            ),
        ),
        testTag = "CONGRATULATIONS_DURATION_TEST_TAG",
        modifier = Modifier
            .padding(top = 40.dp)
            .then(durationModifier),
    )
    CongratsDetailItem(
        props = CongratulationsViewState.Loaded.DetailItemProps(
            iconId = R.drawable.ic_goal,
            title = stringResource(R.string.feature_onboarding_congrats_goal),
            subtitle = loadedViewState.goalTitle,
        ),
        testTag = "CONGRATULATIONS_GOAL_TEST_TAG",
        modifier = Modifier
            .padding(top = 16.dp)
            .then(goalModifier),
    )
    CongratsDetailItem(
        props = CongratulationsViewState.Loaded.DetailItemProps(
            iconId = R.drawable.ic_interests,
            title = stringResource(R.string.feature_onboarding_congrats_interests),
            subtitle = interestsStr,
        ),
        testTag = "CONGRATULATIONS_INTERESTS_TEST_TAG",
        modifier = Modifier
            .padding(top = 16.dp)
            .then(interestsModifier),
    )
}

@Composable
fun CongratsDetailItem(
    props: CongratulationsViewState.Loaded.DetailItemProps,
    testTag: String,
    modifier: Modifier,
) {
    // Lays out a fixed 180 dp box. The icon sits at the top start, and the title starts at the
    // icon's end on the same top line. The subtitle sits under the title, aligned to its start.
    ConstraintLayout(
        modifier = modifier
            .size(180.dp)
            .wrapContentHeight()
    ) {
        val (iconRef, titleRef, subtitleRef) = createRefs()
        Image(
            painter = painterResource(props.iconId),
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        )
        Text(
            text = props.title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(iconRef.end)
            },
        )
        // Only the subtitle carries the test tag, so a test locating an item by its tag reaches
        // the value text rather than the title.
        Text(
            text = props.subtitle,
            modifier = Modifier
                .testTag(testTag)
                .constrainAs(subtitleRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                },
        )
    }
}
