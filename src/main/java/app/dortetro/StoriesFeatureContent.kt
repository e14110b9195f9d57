/*
 * Lays out a feature card in a ConstraintLayout with three parts: a tall band image centred in its
 * parent, a smaller overlay image centred on the band, and three icon-and-title headers to the
 * right. All three headers hang off the band's end edge, and a vertical chain spaces them as one
 * group, so moving or resizing the band moves everything else with it.
 */
package app.dortetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.workoutme.R

@Composable
fun StoriesFeatureContent(
    modifier: Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // The destructuring order must match the names passed to constrainAs below, because
        // createRefs hands out references by position.
        val (emptyImage, sleepImage, calorieHeader, metabolismHeader, energyHeader) = createRefs()

        val emptyImg = painterResource(R.drawable.img_band_empty)
        Image(
            painter = emptyImg, contentDescription = null, modifier = Modifier
                .size(width = 70.dp, height = 240.dp)
                .constrainAs(emptyImage) {
                    // Linking all four edges centres the 70×240 dp band in the parent, and every
                    // other element is positioned from it.
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
                .testTag("storiesImageTestTag")
        )

        val overlayImage = painterResource(R.drawable.img_band_sleep)
        Image(
            painter = overlayImage, contentDescription = null, modifier = Modifier
                .size(width = 43.dp, height = 86.dp)
                .constrainAs(sleepImage) {
                    // centerTo pins the 43×86 dp overlay to the band's centre, so it stays over
                    // the band wherever the band ends up.
                    centerTo(emptyImage)
                }
        )

        // The chain owns the vertical spacing of the three headers. Their own links only connect
        // neighbours: the first has just a bottom link and the last has just a top link.
        createVerticalChain(calorieHeader, metabolismHeader, energyHeader)

        StoriesHeader(
            modifier = Modifier.constrainAs(calorieHeader) {
                // Each header's start sits 20 dp past the band's end, so the three stay
                // left-aligned to one another.
                start.linkTo(emptyImage.end, margin = 20.dp)
                bottom.linkTo(metabolismHeader.top)
            },
            icon = R.drawable.ic_fire_fill,
            title = R.string.band_stories_calorie_burn
        )

        StoriesHeader(
            modifier = Modifier
                .padding(top = 9.dp)
                .constrainAs(metabolismHeader) {
                    start.linkTo(emptyImage.end, margin = 20.dp)
                    top.linkTo(calorieHeader.bottom)
                    bottom.linkTo(energyHeader.top)
                },
            icon = R.drawable.ic_salad_fill,
            title = R.string.band_stories_better_metabolism
        )

        StoriesHeader(
            modifier = Modifier
                .padding(top = 9.dp)
                .constrainAs(energyHeader) {
                    start.linkTo(emptyImage.end, margin = 20.dp)
                    top.linkTo(metabolismHeader.bottom)
                },
            icon = R.drawable.ic_lightning_fill,
            title = R.string.band_stories_more_energy
        )
    }
}
