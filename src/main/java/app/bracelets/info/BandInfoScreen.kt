/*
 * Draws the band info screen: a top bar with a back action, then a centred column of image, title
 * and subtitle, with an OK button held at the bottom. The screen only renders and forwards clicks,
 * and the two nullable callbacks carry all of its behaviour. A null callback turns its click into
 * a no-op, and the call source is never shown, only handed back through the proceed callback.
 */
package app.bracelets.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.buttons.ButtonIcon
import app.ui.components3.back
import dimens.adaptiveDp
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.workoutme.R

@Composable
fun ShowBandInfo(
    callSource: CallSource?,
    onBackClicked: (() -> Unit)?,
    onProceedClicked: ((CallSource) -> Unit)?,
) {
    // Scaffold passes innerPadding to the content, so the column starts below the top bar rather
    // than under it.
    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = stringResource(R.string.moretab_fitness_tracker_item_title),
                navAction = back {
                    onBackClicked?.invoke()
                }
            )
        },
        containerColor = colorsLocal.current.background,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no content description, accessibility services treat the image as decorative.
            // The test tags on this node and the other nodes let UI tests find them.
            Image(
                painter = painterResource(id = R.drawable.img_tracker_more_tab_ivory),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = adaptiveDp(16, 24))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .testTag("bandInfoImage"),
                contentScale = ContentScale.Fit,
            )
            // Title and subtitle use different side padding, 20 dp versus 36 dp, so the subtitle
            // wraps in a narrower block.
            Text(
                text = stringResource(id = R.string.ft_connect_later_title),
                style = typographyLocal.current.titleSmall,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("bandInfoTitle"),
                color = colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.ft_connect_later_subtitle),
                style = typographyLocal.current.subheadlineMedium,
                modifier = Modifier
                    .padding(horizontal = 36.dp)
                    .testTag("bandInfoDescription"),
                color = colorsLocal.current.textSecondary,
                textAlign = TextAlign.Center,
            )
            // The weighted spacer takes all the height left in the column, which pushes the button
            // to the bottom edge. When the content already fills the screen, the spacer gets no
            // height.
            Spacer(modifier = Modifier.weight(1f))
            // The safe call skips its argument when onProceedClicked is null, so callSource!! runs
            // only when a callback is present. In that case a null callSource throws
            // NullPointerException on click.
            ButtonIcon(
                onClick = { onProceedClicked?.invoke(callSource!!) },
                text = stringResource(id = R.string.bracelets_ok),
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                    .testTag("bandInfoOkButton"),
            )
        }
    }
}
