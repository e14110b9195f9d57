/*
 * Adds a single lazy-list item that shows the health data disclaimer as one block: a top spacer, a
 * divider, the centred disclaimer text, and a spacer sized to the navigation bar.
 */
package app.heartrate

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.workoutme.R
import divider.Divider

fun LazyListScope.HealthDataDisclaimerContent() {
    // Putting every piece in one item makes them scroll and recompose together rather than as
    // separate list entries.
    item {
        Spacer(modifier = Modifier.height(32.dp))
        Divider(
            color = colorsLocal.current.dividerSecondary,
        )
        // The HR_Disclaimer test tag lets UI tests find this text, and the 32 dp bottom padding
        // separates it from the inset spacer below.
        Text(
            text = stringResource(id = R.string.health_data_disclaimer),
            color = colorsLocal.current.disclaimerText,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.bodySmall,
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
                top = 16.dp,
                bottom = 32.dp,
            ).testTag("HR_Disclaimer")
        )

        // The height equals the bottom navigation bar inset, so the text can scroll clear of the
        // system bar; it is 0 dp where there is no such inset.
        Spacer(modifier = Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()))
    }
}
