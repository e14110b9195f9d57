/*
 * Shows the activation success screen: a centered column with a decorative image, a title, a
 * description and one button pushed to the bottom edge, while the system back press is swallowed.
 * The caller's onButtonClick is the only way to leave the screen from here. The test tags on the
 * image, description and button let UI tests find those nodes, so renaming a tag breaks any test
 * that looks it up.
 */
package app.activation2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import com.jalvivo.workoutme.R

@Composable
fun ActivationSucceedScreen(onButtonClick: () -> Unit) {
    // The Scaffold's paddings are applied before the 20dp horizontal margin, so the content first
    // clears the bars and insets the Scaffold reports and then gets its own side margin.
    Scaffold(
        containerColor = LocaleTheme.colorsLocal.current.background
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(80.dp))
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.img_band_success_activation_ivory),
                contentDescription = null,
                modifier = Modifier
                    .size(295.dp)
                    .testTag("imageMeBand")
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.bracelets_search_result_success_title),
                style = LocaleTheme.typographyLocal.current.titleSmall,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.bracelets_search_result_success_description_ft),
                style = LocaleTheme.typographyLocal.current.subheadlineMedium,
                color = LocaleTheme.colorsLocal.current.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("textDescriptionMeBand")
            )
            // Weighted children are measured after the fixed-height ones, so this spacer takes
            // whatever vertical space is left and pins the button 32dp above the bottom; when
            // nothing is left it gets zero height.
            Spacer(modifier = Modifier.weight(1f))
            ButtonIcon(
                stringResource(R.string.bracelets_search_result_success_button),
                Modifier.testTag("mainBandButton"),
                onClick = onButtonClick
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // Back presses are consumed and ignored on this screen
    val onBack = remember { { } }
    // The empty lambda is remembered so BackHandler gets the same instance on every recomposition;
    // the handler is enabled by default, so it catches each back press for as long as this screen
    // is composed.
    BackHandler(onBack = onBack)
}
