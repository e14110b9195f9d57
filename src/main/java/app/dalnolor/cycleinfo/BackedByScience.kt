/*
 * Draws one static stories page from resources and the theme: a full-width illustration, a centred
 * title and a centred description, stacked in a column with fixed gaps. It reads no state and
 * takes no callbacks; only the caller's modifier changes its placement.
 */
package app.dalnolor.cycleinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

/**
 * The period tracker stories' "backed by science" page (written from its caller, DalnoLorStoriesScreen, and its
 * compiled piece ModifiedComposable): an illustration, the page's title and the text under it, centred as the cycle
 * input page's title and description are.
 */
@Composable
fun BackedByScience(modifier: Modifier) {
    // The caller's modifier goes after fillMaxWidth and before the 20dp side padding, so anything
    // it sets applies to the outer box while the content keeps its inset.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 16dp of space above the illustration.
        Spacer(modifier = Modifier.size(16.dp))
        // A null content description marks the image as decorative for accessibility; fillMaxWidth
        // scales it to the padded width.
        Image(
            painter = painterResource(R.drawable.img_period_tracker_backed_by_science),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        // 24dp between the illustration and the title.
        Spacer(modifier = Modifier.size(24.dp))
        // UI tests that find the title or description by these tag strings depend on the exact
        // values.
        Text(
            text = stringResource(R.string.period_tracker_backed_by_science_title),
            modifier = Modifier.testTag("backedByScienceTitleTestTag"),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        // 12dp between the title and the description.
        Spacer(modifier = Modifier.size(12.dp))
        // The h2 style is copied with the theme's lowerA10 colour, so the text colour follows the
        // palette rather than the style's own colour.
        Text(
            text = stringResource(R.string.period_tracker_backed_by_science_description),
            modifier = Modifier.testTag("backedByScienceDescriptionTestTag"),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.h2.copy(color = LocalColors.current.lowerA10),
        )
    }
}
