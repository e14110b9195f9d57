/*
 * Draws the recovery program info screen: an app bar with a back action, a scrollable title and
 * description, and a tappable row leading to preferences. Both taps run the state's actions inside
 * coroutines launched from a composition-bound scope. The callbacks are remembered, keyed on that
 * scope and the state, so they keep one instance across recompositions and are rebuilt only when a
 * different state or scope arrives.
 */
package recovery.info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import app.appbar.TitledTopAppBar
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.components3.NavAction.IconAction
import app.ui.components3.VisibilityMode
import kotlinx.coroutines.launch

@Composable
internal fun RecoveryInfoScreen(state: RecoveryInfoViewState) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // In remember(scope, state) { { ... } }, the outer block returns the inner lambda. The
    // remembered value is therefore the click callback itself, not the result of launching.
    ContentContainer(
        header = {
            TitledTopAppBar(
                title = stringResource(R.string.about_your_recovery_program_info),
                navAction = IconAction(
                    painterResource(R.drawable.ic_back),
                    stringResource(R.string.a11y_back),
                    remember(scope, state) { { scope.launch { state.backClicked.action() } } },
                    true,
                    null,
                    null,
                    null,
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        },
        content = {
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState),
            ) {
                // The test tag lets UI tests find the title. Its uneven padding of 32dp above and
                // 28dp below sets it apart from the description.
                Text(
                    modifier = Modifier.padding(top = 32.dp, start = 20.dp, end = 20.dp, bottom = 28.dp).testTag("aboutYourRecoveryProgramTitle"),
                    text = stringResource(R.string.about_your_recovery_program_title),
                    color = LocalColors.current.textPrimary,
                    style = LocalTypography.current.h1,
                )

                // This description uses only horizontal padding, so its vertical spacing comes
                // from the title's bottom padding and the Spacer below.
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    text = stringResource(R.string.about_your_recovery_program_description),
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.body,
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The 20dp padding comes before clip, background and clickable, so it acts as an
                // outer margin. Only the inner rounded area is tinted, clipped and tappable. The
                // test tag lets tests press this row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(LocalColors.current.backgroundSecondary)
                        .clickable(onClick = remember(scope, state) { { scope.launch { state.changePreferencesClicked.action() } } })
                        .testTag("recoveryChangePreferencesButton"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
                        text = stringResource(R.string.training_recommendation_info_change_preferences),
                        color = LocalColors.current.textPrimary,
                        style = LocalTypography.current.body,
                    )

                    // SpaceBetween pushes this chevron to the trailing edge, opposite the label.
                    Icon(
                        modifier = Modifier.padding(16.dp),
                        painter = painterResource(R.drawable.ic_chevron),
                        contentDescription = "Open preferences",
                        tint = LocalColors.current.iconSecondary
                    )
                }
            }
        }
    )
}
