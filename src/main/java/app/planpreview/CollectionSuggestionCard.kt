/*
 * Renders a suggestion card: a hint row with a sparkles icon and localized hint title, then a
 * tappable rounded card holding a remote cover image, a localized card title and a chevron.
 * Tapping the card runs props.onClick.action() in a coroutine from the composable's own scope. A
 * remembered Job stops it from launching again while a previous run is still active. Colors and
 * text styles come from LocaleTheme's composition locals, so the card follows whatever theme is
 * provided above it.
 */
package app.planpreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.workoutme.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nortetix.screens.CollectionSuggestionCardProps
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@Composable
fun CollectionSuggestionCard(
    props: CollectionSuggestionCardProps,
    modifier: Modifier,
) {
    // The scope is tied to this composable, so leaving the composition cancels it along with any
    // click job still running.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative icons pass a null contentDescription, so accessibility services skip
            // them.
            Icon(
                painter = painterResource(R.drawable.ic_sparkles),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocaleTheme.colorsLocal.current.iconTint,
            )

            Text(
                text = stringResource(props.hintTitle),
                color = LocaleTheme.colorsLocal.current.hintText,
                style = LocaleTheme.typographyLocal.current.bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Keeps the running click job so repeated taps don't start it again
        val clickJob = remember { mutableStateOf<Job?>(null) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(LocaleTheme.colorsLocal.current.cardBackground)
                .clickable {
                    // The check isActive != true treats null and a finished or cancelled job
                    // alike. The first tap sees null, so it launches. A second tap while the
                    // action runs sees true and is ignored. Once the action ends, isActive is
                    // false and the next tap launches again.
                    if (clickJob.value?.isActive != true) {
                        clickJob.value = coroutineScope.launch { props.onClick.action() }
                    }
                },
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The request is rebuilt on each recomposition from cardImageUrl, and crossfade
                // fades the loaded image in instead of swapping it abruptly.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(props.cardImageUrl)
                    .crossfade(true)
                    .build()
                Image(
                    painter = rememberAsyncImagePainter(imageRequest),
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )

                Spacer(modifier = Modifier.width(16.dp))

                // weight(1f) gives the title all the width left after the 80dp image, the spacers
                // and the chevron. This keeps the chevron at the end, and long titles wrap instead
                // of pushing it out.
                Text(
                    text = stringResource(props.cardTitle),
                    modifier = Modifier.weight(1f),
                    color = LocaleTheme.colorsLocal.current.primaryText,
                    style = LocaleTheme.typographyLocal.current.headlineMedium,
                )

                Spacer(modifier = Modifier.width(4.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_chevron),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocaleTheme.colorsLocal.current.iconTint,
                )
            }
        }
    }
}
