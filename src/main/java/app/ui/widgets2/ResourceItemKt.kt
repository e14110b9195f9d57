/*
 * Builds a resource row with a document icon tile, the title with size and date, and a download
 * button that follows the model's download state. ResourceItem keeps a remembered UI state, seeds
 * it from the model and lets DownloadStateJob update it when the model state changes.
 * DownloadButton then animates the progress and swaps its content by state kind.
 */
package app.ui.widgets2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import java.util.Locale

import app.course.viewstate.ResourceProps
import app.theme.LocaleTheme
import app.coursemodel.DownloadState as ResourceDownloadState

@Composable
public fun DownloadButton(state: DownloadState, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Progress arrives on a 0..100 scale and is mapped to 0..1, so Downloading(50f) gives a
        // target of 0.5. Every other state targets 0, so leaving Downloading animates the value
        // back down.
        val downloadingState = state as? DownloadState.Downloading
        val progress = animateFloatAsState(
            if (downloadingState != null) downloadingState.progress / 100f else 0f
        ).value
        // The content is keyed by the state's class, so going from Downloading(40f) to
        // Downloading(60f) starts no content transition. Only a change of kind, such as
        // Downloading to Check, animates, while the ring follows the animated progress.
        AnimatedContent(
            targetState = state,
            contentKey = { it::class }
        ) { targetState ->
            DownloadStateContent(targetState, progress)
        }
    }
}

@Composable
internal fun ResourceItem(resource: ResourceProps, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(LocaleTheme.colors.iconBackground)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_doc),
                contentDescription = "Document icon",
                modifier = Modifier.size(17.dp).align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives the texts all the width left after the icon tile and the button. This
        // keeps the button at the end of the row and makes long titles ellipsize.
        ResourceTexts(
            resource.title,
            resource.size,
            resource.date,
            Modifier.align(Alignment.CenterVertically).weight(1f)
        )
        Spacer(modifier = Modifier.width(12.dp))
        val downloadState = resource.downloadState
        // This remember has no key, so the initial mapping runs once for this composition slot,
        // and later model changes reach it only through the LaunchedEffect below. A model that is
        // already Downloaded starts as Downloaded, so the job writes it directly and plays no
        // animation.
        val state = remember {
            mutableStateOf<DownloadState>(
                when (downloadState) {
                    is ResourceDownloadState.Downloaded -> DownloadState.Downloaded
                    is ResourceDownloadState.Downloading -> DownloadState.Downloading(downloadState.progress)
                    else -> DownloadState.NotDownloaded
                }
            )
        }
        // Each new model state cancels the running job and starts one for the new value, which can
        // cut the finish sequence short.
        LaunchedEffect(downloadState) {
            DownloadStateJob(state, downloadState).run()
        }
        DownloadButton(
            state.value,
            Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(24.dp))
                .background(LocaleTheme.colors.buttonBackground)
        )
    }
}

@Composable
public fun ResourceTexts(title: String, size: String, date: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = LocaleTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocaleTheme.typographyLocal.current.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row {
            Text(
                text = size.uppercase(Locale.ROOT) + ",",
                color = LocaleTheme.colors.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodyMedium
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = date,
                color = LocaleTheme.colors.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodyMedium
            )
        }
    }
}
