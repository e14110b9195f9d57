package app.stories3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.carousel.CarouselCardItem
import app.carousel.ItemRow
import androidx.compose.foundation.layout.aspectRatio

internal object StoriesComposableSingletons {
  val composableLambda: @Composable (CarouselCardItem) -> Unit = { it: CarouselCardItem ->
    ItemRow(
      it,
      Modifier.aspectRatio(
        // Short screens get the larger value
        when {
          // The bound is inclusive: 750 dp gives 1.1 and 751 dp gives 0.85. The height is read
          // during composition, so a configuration change picks the other ratio.
          LocalContext.current.resources.configuration.screenHeightDp <= 750 -> 1.1f
          else -> 0.85f
        },
        false,
      ),
    )
  }
}
