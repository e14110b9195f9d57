/*
 * Draws the welcome body of the smart scale setup screen: a full-size, vertically scrollable
 * column that centers an image, a title and a description above a pair of buttons. The two button
 * handlers are SetUpNowAction and NoScaleYetAction objects, both built from the scope and
 * viewModel the caller passes in. Colors and text styles come from the app theme's composition
 * locals.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dimens.adaptiveDp
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import belnorex.WelcomeButtons

@Composable
fun BelnoRexBody(
    scope: CoroutineScope,
    viewModel: WelcomeScalesViewState,
    innerPadding: PaddingValues,
) {
    // Modifier order matters here. The background comes before innerPadding, so its color also
    // fills the padded area. innerPadding sits outside verticalScroll, so scrolled content stays
    // inside that padding. The 20dp horizontal padding comes after verticalScroll, so it insets
    // the scrolled content itself.
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.backgroundPrimary)
            .padding(innerPadding)
            .fillMaxHeight()
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillWidth scales the drawable to the width set below and lets its height follow the
        // image's aspect ratio.
        Image(
            painter = painterResource(R.drawable.img_scale),
            contentDescription = "Scale image",
            modifier = Modifier
                .padding(vertical = adaptiveDp(52, 62))
                .width(adaptiveDp(210, 220)),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = stringResource(R.string.set_up_obvibex_smart_scales_title),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.set_up_smart_scales_description),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.weight(1f))
        // Each handler is remembered with scope and viewModel as keys. Recomposition reuses the
        // same object, and a new one is made only when either key changes.
        WelcomeButtons(
            Modifier
                .wrapContentHeight()
                .padding(bottom = 32.dp),
            stringResource(R.string.set_up_smart_scales_button_set_up_now),
            stringResource(R.string.set_up_smart_scales_button_no_smart_scale_yet),
            remember(scope, viewModel) { SetUpNowAction(0, scope, viewModel) },
            remember(scope, viewModel) { NoScaleYetAction(0, scope, viewModel) },
        )
    }
}
