/*
 * Builds a welcome story screen with a centered title and subtitle at the top and a phone mockup
 * anchored to the bottom at 60% of the measured screen height. Inside the phone, a column is laid
 * over the background image and shows a fixed progress sample followed by the caller's info cards,
 * which have the gradient painted over them. Both measured sizes live in float states written from
 * onSizeChanged, so the first frame lays out with zero and the real sizes arrive on the next
 * recomposition.
 */
package app.stories2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import infocards.InfoValueCards
import progressbar.LinearProgressBar
import stepcounter.StepCounter
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import uikit.exposeTestTag
import androidx.compose.ui.res.stringResource as localizedString

@Composable
fun showWelcomeStories(
    title: String,
    subtitle: String,
    screenParams: WelcomeStoryScreen.Progress,
    gradientColorStops: List<Pair<Float, Color>>,
    contentPadding: PaddingValues?
) {
    // Height in dp, written by the Box's onSizeChanged, and 0 at first, so the phone has zero
    // height until the first measurement recomposes the screen.
    val screenHeight = remember { mutableFloatStateOf(0f) }
    val localDensity = LocalDensity.current
    // The stops are spread as vararg pairs; with no start or end offsets, the gradient spans
    // whatever area it is drawn in, here the info cards' bounds.
    val storiesGradient = Brush.verticalGradient(*gradientColorStops.toTypedArray())
    // The pixel height is converted to dp with the current density because the value is applied
    // again through .dp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                screenHeight.floatValue = with(localDensity) { size.height.toDp().value }
            }
    ) {
        // contentPadding must be non-null, since the !! throws on null, and only its top inset is
        // applied.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding!!.calculateTopPadding())
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag("storiesWelcomeTitleTestTag"),
                style = LocalAppTypography.current.heading,
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = subtitle,
                modifier = Modifier.testTag("storiesDescriptionTestTag"),
                style = LocalAppTypography.current.body,
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center
            )
        }
        // Phone height is 60% of the measured screen height, so an 800dp screen gives a 480dp
        // phone, which overlaps the text column because both are children of the Box.
        showStoriesPhone(
            modifier = Modifier
                .height((screenHeight.floatValue * 0.6f).dp)
                .align(Alignment.BottomCenter),
            progressInfo = screenParams.items,
            storiesGradient = storiesGradient
        )
    }
}

@Composable
private fun showStoriesPhone(
    modifier: Modifier,
    progressInfo: ArrayList<WelcomeInfoValueCardProps>,
    storiesGradient: Brush
) {
    // Laid-out width of the phone image in dp, 0 until its first size change; the overlay's side
    // paddings scale with it.
    val phoneWidth = remember { mutableFloatStateOf(0f) }
    val localDensity = LocalDensity.current
    Box(modifier = modifier) {
        // The image fills the Box height, and its resulting width, recorded in onSizeChanged,
        // drives the overlay padding.
        Image(
            painter = painterResource(id = R.drawable.img_stories_phone_background),
            contentDescription = null,
            modifier = Modifier
                .testTag("storiesImageTestTag")
                .exposeTestTag()
                .fillMaxHeight()
                .onSizeChanged { size ->
                    phoneWidth.floatValue = with(localDensity) { size.width.toDp().value }
                },
            contentScale = ContentScale.FillHeight
        )
        // The overlay matches the Box and insets its sides by fixed fractions of the phone width,
        // so a 300dp phone gives about 10.3dp at the start and 14dp at the end.
        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(
                    start = (0.034398034f * phoneWidth.floatValue).dp,
                    top = 40.dp,
                    end = (0.046683047f * phoneWidth.floatValue).dp
                )
        ) {
            Text(
                text = localizedString(R.string.welcome_stories_progress_phone_title),
                modifier = Modifier.padding(start = 14.dp),
                style = LocalAppTypography.current.subheading,
                color = LocalAppColors.current.textPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = localizedString(R.string.welcome_stories_progress_phone_stage),
                modifier = Modifier.padding(start = 14.dp),
                style = LocalAppTypography.current.caption,
                color = LocalAppColors.current.textPrimary
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(modifier = Modifier.padding(horizontal = 14.dp)) {
                // 6 of 28, matching the step counter below
                LinearProgressBar(
                    progress = 0.21428572f,
                    height = 8.dp,
                    animated = true,
                    shape = RoundedCornerShape(50),
                    color = LocalAppColors.current.progressIndicator,
                    trackColor = LocalAppColors.current.progressTrack
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // These are hard-coded sample values, independent of progressInfo, and must agree with
            // the progress fraction above.
            StepCounter(
                current = 6,
                total = 28,
                completed = false,
                modifier = Modifier.padding(horizontal = 14.dp),
                currentStyle = LocalAppTypography.current.small,
                totalStyle = LocalAppTypography.current.small
            )
            Spacer(modifier = Modifier.height(16.dp))
            InfoValueCards(
                progressInfo,
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .drawWithContent {
                        // The content is drawn first and the gradient after it, so the brush
                        // covers the cards and fades them into the welcome color toward the
                        // bottom.
                        drawContent()
                        drawRect(brush = storiesGradient)
                    }
            )
        }
    }
}
