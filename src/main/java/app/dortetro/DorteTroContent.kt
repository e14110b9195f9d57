/*
 * Lays out the band stories page in a constraint layout: a fixed-size empty band image, a smaller
 * steps image placed relative to it, and three stat cards stacked in a vertical chain to its
 * right. Each card's constraint object is remembered and keyed on the references it uses, so
 * recompositions reuse the same instance unless a reference changes.
 */
package app.dortetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jalvivo.workoutme.R

@Composable
fun ConstraintLayoutScope.DorteTroContent() {
    // empty band image
    val backgroundImageRef = createRef()
    // Fixed at 70 by 240dp. Its reference anchors the steps image and the 30dp start offset of all
    // three cards, and the test tag lets UI tests find it.
    Image(
        modifier = Modifier
            .size(width = 70.dp, height = 240.dp)
            .constrainAs(backgroundImageRef, ConstrainEmptyImage)
            .testTag(tag = "storiesImageTestTag"),
        painter = painterResource(id = R.drawable.img_band_empty),
        contentDescription = null,
    )

    // band steps image
    val achievementsRef = createRef()
    // The steps image's constraint object is built once per backgroundImageRef and reused across
    // recompositions.
    Image(
        modifier = Modifier
            .size(width = 43.dp, height = 86.dp)
            .constrainAs(
                achievementsRef,
                remember(backgroundImageRef) { ConstrainStepsImage(backgroundImageRef) }
            ),
        painter = painterResource(id = R.drawable.img_band_steps),
        contentDescription = null,
    )

    // references for the three stat cards
    val (burnCaloriesRef, enduranceRef, muscleRef) = createRefs()
    // stat card references passed to the layout scope together
    createVerticalChain(burnCaloriesRef, enduranceRef, muscleRef)

    // display burn calories icon
    DorteTroBurnCaloriesPage.burnCaloriesCard(
        modifier = Modifier.constrainAs(
            ref = burnCaloriesRef,
            constrainBlock = remember(backgroundImageRef, enduranceRef) {
                // The calorie card starts 30dp after the band image and spans from the parent top
                // to the endurance card's top, forming the head of the chain.
                ConstrainCalorieIcon(
                    backgroundImageRef, enduranceRef
                )
            }
        ),
        iconRes = R.drawable.ic_fire_fill,
        textRes = R.string.band_stories_calorie_burn,
    )

    // display endurance icon
    DorteTroBurnCaloriesPage.burnCaloriesCard(
        modifier = with(Modifier) {
            // The 9dp top padding comes before constrainAs, so it is part of the measured card and
            // shows as a gap above it in the chain. Here with(Modifier) is the same as starting
            // from Modifier directly.
            padding(top = 9.dp).constrainAs(
                ref = enduranceRef,
                constrainBlock = remember(backgroundImageRef, burnCaloriesRef, muscleRef) {
                    ConstrainEnduranceIcon(
                        backgroundImageRef, burnCaloriesRef, muscleRef
                    )
                }
            )
        },
        iconRes = R.drawable.ic_lightning_fill,
        textRes = R.string.band_stories_endurance,
    )

    // display toned muscles icon
    DorteTroBurnCaloriesPage.burnCaloriesCard(
        modifier = with(Modifier) {
            padding(top = 9.dp).constrainAs(
                ref = muscleRef,
                constrainBlock = remember(backgroundImageRef, enduranceRef) {
                    // The remember keys match the constructor arguments, so the block is rebuilt
                    // whenever the band image or endurance reference changes.
                    ConstrainMuscleIcon(
                        backgroundImageRef, enduranceRef
                    )
                }
            )
        },
        iconRes = R.drawable.ic_dumbbell_fill,
        textRes = R.string.band_stories_toned_muscles,
    )
}
