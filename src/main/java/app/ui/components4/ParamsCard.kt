/*
 * Renders the fitness-level summary card from its view state. It draws nothing while idle; once
 * loaded, it draws a full-width row with the option list beside a fixed-size illustration.
 */
package app.ui.components4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fitnesslevel.summary.SummaryFitnessLevelViewState

/**
 * The image box is fixed at 132×196dp. FillHeight scales the image to the full 196dp height while
 * keeping its aspect ratio, so its width need not match the 132dp box.
 */
@Composable
fun ParamsCardImage(imageResId: Int) {
    Image(
        painter = painterResource(imageResId),
        contentDescription = null,
        modifier = Modifier
            .size(132.dp, 196.dp)
            .testTag("ParamsCardImgTestTag"),
        contentScale = ContentScale.FillHeight
    )
}

@Composable
internal fun ParamsCard(
    viewState: SummaryFitnessLevelViewState
) {
    // Idle draws nothing, so the card takes up no space until the state is Loaded.
    when (viewState) {
        SummaryFitnessLevelViewState.Idle -> {}

        is SummaryFitnessLevelViewState.Loaded -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "ParamsCardTestTag"),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the list whatever width remains after the 20dp spacer and the
                // 132dp image, so long option text wraps instead of pushing the image aside.
                Column(
                    Modifier
                        .padding(top = 12.dp)
                        .weight(1f)
                        .testTag(tag = "ParamsCardListTestTag"),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    // Draws one OptionItem per option in list order, spaced 16dp apart. An empty
                    // list leaves the column empty.
                    viewState.params.options.forEach { option ->
                        OptionItem(option)
                    }
                }

                Spacer(Modifier.size(20.dp))

                ParamsCardImage(imageResId = viewState.imageResId)
            }
        }
    }
}
