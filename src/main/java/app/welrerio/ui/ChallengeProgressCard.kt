package app.welrerio.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose2.LocalLocale
import app.theme.LocaleTheme
import image.RemoteImage
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The my-challenge card (WelreRioContent calls it with the title, its image, the start and end dates, the start click,
 * the loading flag and whether the challenge has started). Written from that caller alone: the image, the title, the
 * dates and, before the start, the start button (StartButtonContent2, a spinner while [isLoading]).
 */
@Composable
internal fun ChallengeProgressCard(
    title: String,
    imageUrl: String,
    startDate: OffsetDateTime,
    endDate: OffsetDateTime?,
    onClick: () -> Unit,
    isLoading: Boolean,
    isStarted: Boolean,
    modifier: Modifier = Modifier,
) {
    val formatter = DateTimeFormatter.ofPattern("MMMM d", LocalLocale.current.locale)
    Column(modifier = modifier.testTag("challengeProgressCard")) {
        RemoteImage(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            color = LocaleTheme.colorsLocal.current.textPrimary,
            style = LocaleTheme.typographyLocal.current.headlineLarge,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = listOfNotNull(startDate, endDate).joinToString(" - ") { it.format(formatter) },
            color = LocaleTheme.colorsLocal.current.textSecondary,
            style = LocaleTheme.typographyLocal.current.body,
        )
        if (!isStarted) {
            Spacer(Modifier.height(16.dp))
            AnimatedContent(targetState = isLoading, label = "challengeStartButton") { loading ->
                StartButtonContent2(onClick)(this, loading)
            }
        }
    }
}
