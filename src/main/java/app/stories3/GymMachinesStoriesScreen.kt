/*
 * Shows the gym machines stories page, built from a fixed list of five image-and-caption cards.
 * The list is remembered and passed to an infinite carousel. The carousel sits inside the shared
 * stories page template, under a title and subtitle read from string resources.
 */
package app.stories3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.carousel.CarouselCardItem
import app.carousel.InfiniteCarousel
import androidx.compose.foundation.layout.PaddingValues
import app.ui.layout.contentPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.resources.ResourceDimens
import app.ui.resources.ResourceStrings
import com.jalvivo.obvibex.storiescore.ui.StoriesPageTemplate
import com.jalvivo.workoutme.R

object GymMachinesStoriesScreen {
  @Composable
  fun showMachinesStories(innerPadding: PaddingValues) {
    // remember with no keys keeps the same list instance across recompositions, so the carousel is
    // not handed a new list on every pass.
    val content = remember {
      listOf(
        CarouselCardItem(R.drawable.img_stories_machine_cable_row, R.string.stories_gym_machines_cable_row),
        CarouselCardItem(R.drawable.img_stories_machine_leg_press, R.string.stories_gym_machines_leg_press),
        CarouselCardItem(R.drawable.img_stories_machine_cable, R.string.stories_gym_machines_cable),
        CarouselCardItem(R.drawable.img_stories_machine_capitan_chair, R.string.stories_gym_machines_captains_chair),
        CarouselCardItem(R.drawable.img_stories_machine_leg_extension, R.string.stories_gym_machines_leg_extension),
      )
    }

    // No header image is given; the carousel is passed as the template's trailing content lambda.
    StoriesPageTemplate(
      innerPadding = innerPadding,
      headerImageContent = null,
      title = ResourceStrings.text(R.string.stories_gym_machines_title),
      subtitle = ResourceStrings.text(R.string.stories_gym_machines_subtitle),
    ) {
      // Top padding comes from ResourceDimens.adaptive with 40 and 56, while spacing 16 and item
      // padding 60 stay fixed.
      InfiniteCarousel(
        content = content,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = ResourceDimens.adaptive(40, 56)),
        horizontalSpacing = 16,
        itemPadding = contentPadding(60),
      )
    }
  }
}
