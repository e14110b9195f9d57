/*
 * Returns a composable that shows either the empty-search message or the debug host override
 * screen. The choice is fixed by the captured type when the lambda is built, and the argument
 * passed at call time matters only in the second case.
 */
package app.norralin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import debugpanel.hostoverride.EndpointHostOverrideDebugViewState
import debugpanel.hostoverride.EndpointHostOverrideScreen
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

// Type 0 renders the empty search result, any other type the host override screen.
internal fun EmptySearchLambda(
    type: Int,
): @Composable (Any?) -> Unit = { arg ->
    if (type == 0) {
        // Uppercased at composition, so the title shows in capitals whatever case the resource
        // uses, while the subtitle keeps its own case.
        val title = stringResource(R.string.custom_activity_select_empty_search_title).uppercase()
        // The 32 dp top padding matches the gap above the recents header.
        Column(
            modifier = Modifier.padding(top = 32.dp),
        ) {
            Text(
                text = title,
                style = LocaleTheme.typographyLocal.current.headlineSmall,
                color = LocaleTheme.colorsLocal.current.primaryTextColor
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.custom_activity_select_empty_search_subtitle),
                style = LocaleTheme.typographyLocal.current.bodyMedium,
                color = LocaleTheme.colorsLocal.current.secondaryTextColor
            )
        }
    } else {
        // The argument must be an EndpointHostOverrideDebugViewState here; any other value, null
        // included, throws ClassCastException.
        val state = arg as EndpointHostOverrideDebugViewState
        EndpointHostOverrideScreen(state)
    }
}
