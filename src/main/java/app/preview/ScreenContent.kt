/*
 * Lays out the loaded exercise preview screen: a Scaffold column holds a full-width card with the
 * preview content and, when a description URL exists, a web area filling the remaining height. A
 * FullscreenLoader is layered over the column and stays visible until playerReadyState turns true.
 * That flag is set by the video controller's ready callback. The controller is composed only while
 * errorState is true, so flipping that state to false removes it and runs its disposal, which
 * releases the player.
 */
package app.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loader.FullscreenLoader
import app.theme.LocaleTheme
import app.network8.WebClient

@Composable
internal fun ScreenContent(
    viewState: ExercisePreviewViewState.Loaded,
    errorState: MutableState<Boolean>,
    playerReadyState: MutableState<Boolean>,
    webClient: WebClient,
) {
    Scaffold { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 0 percent corner size gives the card square corners.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(0),
                colors = CardDefaults.cardColors().copy(
                    containerColor = LocaleTheme.colorsLocal.current.background
                ),
                elevation = CardDefaults.cardElevation(),
            ) {
                ExercisePreviewCardContent(viewState, errorState)
            }
            Spacer(Modifier.height(2.dp))

            // Without a description url the web area is omitted, and nothing takes the remaining height.
            if (viewState.descriptionUrl != null) {
                VideoContent(viewState.descriptionUrl, webClient, Modifier.fillMaxWidth().weight(1f))
            }
        }

        // Loader shown until the player is ready
        val loaderTint = LocaleTheme.colorsLocal.current.background
        // Declared after the Column in the Scaffold content, so it is drawn over the column.
        FullscreenLoader(
            visible = !playerReadyState.value,
            background = loaderTint,
        )
        // Render video player
        if (errorState.value) {
            // The ready callback fires when the listener sees STATE_READY; setting the flag then
            // hides the loader.
            FitnessExerciseVideoController(viewState) { playerReadyState.value = true }
        }
    }
}
