/*
 * Renders a clickable document row made of a fixed PDF cover image, a text block and a download
 * button. DocumentItem turns the props' DownloadState into a remembered MediaStatus holder and
 * passes that holder to DownloadStateProducer, which keeps it updated. It then reads the holder's
 * current value to drive DownloadButton. DocumentDetails is a private helper that lays out a title
 * above a subtitle and caption line.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.playback.ResourceItemProps
import com.jalvivo.workoutme.R
import app.playback.DownloadState
import app.playback.MediaStatus
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The title is cut to two lines with an ellipsis, and the subtitle is uppercased with a comma
 * appended, so subtitle "guide" and caption "PDF" display as "GUIDE, PDF".
 */
@Composable
private fun DocumentDetails(
    title: String,
    subtitle: String,
    caption: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(
            text = title,
            color = LocalColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.headlineMedium,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row {
            Text(
                text = subtitle.uppercase() + ",",
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.bodyMedium,
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = caption,
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.bodyMedium,
            )
        }
    }
}

@Composable
internal fun DocumentItem(
    props: ResourceItemProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The initial status is computed once, at first composition, and Downloading keeps its
    // progress value. Because remember has no key, later download changes reach this holder only
    // through DownloadStateProducer.
    val state = remember {
        mutableStateOf(
            when (val downloadProps = props.downloadButtonProps.props) {
                is DownloadState.Downloaded -> MediaStatus.Downloaded
                is DownloadState.Downloading -> MediaStatus.Downloading(
                    progress = downloadProps.progress,
                )

                is DownloadState.NotDownloaded -> MediaStatus.NotDownloaded
            }
        )
    }

    // The producer writes into the same holder that is read on the next line, so its updates cause
    // this row to recompose with the new status.
    DownloadStateProducer(state, props.downloadButtonProps.props)
    val status = state.value

    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_pdf_cover),
            contentDescription = "Document icon",
            modifier = Modifier
                .padding(4.dp)
                .clip(RoundedCornerShape(12.dp))
                .size(80.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // blockTitle fills the title slot, title fills the uppercased subtitle slot, and type
        // fills the caption. weight(1f) gives the details all the remaining width, which keeps the
        // button pinned at the end of the row.
        DocumentDetails(
            title = props.blockTitle,
            subtitle = props.title,
            caption = props.type,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
        )

        Spacer(modifier = Modifier.width(12.dp))

        // sizeIn keeps the button at least 44 by 44 dp. The clip to a 24dp rounded shape is
        // applied before the background, so the rectangular fill is trimmed to the rounded
        // outline.
        DownloadButton(
            status,
            props.downloadButtonProps.openLabel,
            Modifier
                .sizeIn(minWidth = 44.dp, minHeight = 44.dp)
                .wrapContentSize(Alignment.Center)
                .clip(RoundedCornerShape(24.dp))
                .background(
                    color = LocalColors.current.buttonBackground,
                    shape = RectangleShape,
                ),
        )

        Spacer(modifier = Modifier.width(12.dp))
    }
}
