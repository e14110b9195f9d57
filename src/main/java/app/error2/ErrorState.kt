/*
 * Shows a full-screen, centred error view whose icon, title and description come from the
 * ErrorType, with an optional reload button. The when expression picks a drawable and two string
 * resource ids. The column then lays out icon, title, description and button with fixed gaps, and
 * the test tags let tests find each part. Tapping reload calls onRetry, which by default does
 * nothing.
 */
package app.error2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
fun ErrorState(
    errorType: ErrorType,
    modifier: Modifier = Modifier,
    showRetry: Boolean = true,
    onRetry: () -> Unit = {},
) {
    // Because when is used as an expression over ErrorType, each case must be covered, so a new
    // error type has to get its own resource triple here before this compiles.
    val (icon, title, description) = when (errorType) {
        ErrorType.UNKNOWN -> Triple(
            R.drawable.ic_error,
            R.string.error_unknown_title,
            R.string.error_unknown_description
        )
        ErrorType.NETWORK -> Triple(
            R.drawable.ic_no_network,
            R.string.error_no_internet_title,
            R.string.error_internet_description
        )
    }

    Column(
        modifier = modifier
            .background(LocalColors.current.backgroundPrimary)
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.testTag("ErrorIcon"),
            tint = LocalColors.current.iconPrimary,
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = localizedString(title),
            modifier = Modifier.fillMaxWidth().testTag("ErrorTitle"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        Spacer(Modifier.height(10.dp))
        // The extra horizontal padding makes the description wrap narrower than the title.
        Text(
            text = localizedString(description),
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth().testTag("ErrorSubtitle"),
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
        // The gap before the button is a tenth of the height limit the column passes to this
        // spacer, not a fixed size, so it grows on taller screens.
        Spacer(Modifier.fillMaxHeight(0.1f))
        // When showRetry is false, the button is omitted and onRetry is never called.
        if (showRetry) {
            PrimaryButton(
                text = localizedString(R.string.action_reload),
                modifier = Modifier.wrapContentWidth().testTag("ButtonReload"),
                onClick = onRetry,
            )
        }
    }
}
