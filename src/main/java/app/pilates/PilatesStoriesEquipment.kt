package app.pilates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.ui.PrepareEquipmentContent
import com.jalvivo.workoutme.R

/**
 * The equipment page of the home pilates with equipment stories (written from its caller, which gives it only the
 * page's modifier): the stories' equipment page with the pilates accessories' description and image.
 */
@Composable
internal fun PilatesStoriesEquipment(modifier: Modifier) = PrepareEquipmentContent(
    modifier = modifier,
    subtitleRes = R.string.preparation_stories_equipment_header,
    descriptionRes = R.string.home_pilates_stories_with_accessories,
    imageRes = R.drawable.img_home_pilates_equipment,
    imageOverlayContent = {},
)
