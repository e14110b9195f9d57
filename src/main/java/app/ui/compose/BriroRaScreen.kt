/*
 * Renders the water tracker screen for an Available view state: a top bar, two summary cards, a
 * progress view, and a volume picker with a round add button. Every displayed value comes straight
 * from BriroRaViewState fields, and the only local state is the picker's selected index. Back and
 * add are suspend actions on the state, launched in a scope bound to this composition. The add
 * action receives the index the picker last reported. On first composition an effect hands that
 * scope and the state to BriroRaScreenEffect.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.appbar.TitledTopAppBar
import app.theme.ThemeAccessors
import app.ui.components3.NavAction
import app.brirora.BriroRaViewState
import app.ui.compose.BriroRaScreenEffect
import ui.textblock.WaterProgressView
import ui.textblock.HorizontalPicker
import kotlinx.coroutines.launch

@Composable
fun BriroRaScreen(
    modifier: Modifier = Modifier,
    viewState: BriroRaViewState
) {
    // Any other state renders nothing, and the smart cast after this check is what lets the code
    // below read the Available fields.
    if (viewState !is BriroRaViewState.Available) return

    // Coroutines launched here are cancelled when the screen leaves composition, so a pending back
    // or add action stops with it.
    val scope = rememberCoroutineScope()
    // The Unit key runs this once per entry into composition and never restarts it when a new
    // viewState arrives. BriroRaScreenEffect therefore gets the state seen on the first
    // composition.
    LaunchedEffect(Unit) {
        BriroRaScreenEffect(
            scope = scope,
            state = viewState
        )
    }

    val colors = ThemeAccessors.colors
    val typography = ThemeAccessors.typography

    // SpaceBetween pins the top block to the top and the controls to the bottom. The weighted
    // progress Box between them absorbs all remaining height, so it shrinks first on short
    // screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This Column groups the app bar and the cards so the outer SpaceBetween treats them as
        // one child.
        Column {
            TitledTopAppBar(
                title = stringResource(R.string.water_tracker_title),
                navAction = NavAction.backAction { scope.launch { viewState.backClicked.action() } }
            )

            // IntrinsicSize.Min, combined with fillMaxHeight on both cards, gives the two cards
            // the height of the taller one. The cards stay level even if one label wraps onto two
            // lines.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
            ) {
                // Each card takes weight 1, so both get half of the row width left after the 8dp
                // spacer. For example, a 360dp row minus 40dp padding minus 8dp leaves 156dp per
                // card.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.cardBackground)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.water_tracker_total_intake),
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = typography.subtitle,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The value is already formatted text in the state, and the test tag lets UI
                    // tests find this exact field.
                    Text(
                        text = viewState.totalWaterDrunk,
                        modifier = Modifier
                            .testTag("totalWaterIntakeValueTestTag")
                            .fillMaxWidth(),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = typography.headline,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.cardBackground)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.water_tracker_goal_achieved_days),
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = typography.subtitle,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = viewState.goalAchievedDays,
                        modifier = Modifier
                            .testTag("goalAchievedDaysValueTestTag")
                            .fillMaxWidth(),
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = typography.headline,
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 40.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Progress, current amount, goal and remaining message are passed through unchanged;
            // any scaling or clamping happens inside WaterProgressView.
            WaterProgressView(
                progress = viewState.progressNormalized,
                totalMl = viewState.currentWaterDrunk,
                goalMl = viewState.recommendedDailyVolumeHint,
                remainingText = viewState.progressMessage
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Index of the chosen volume option, -1 while none is chosen
            val selectedIndex = remember { mutableIntStateOf(-1) }

            // Each picker change overwrites the remembered index. The index is remembered without
            // a key, so it survives recomposition but is not reset when volumeOptions changes.
            HorizontalPicker(
                items = viewState.volumeOptions,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .height(40.dp),
                onValueChange = { selectedIndex.intValue = it }
            )

            Spacer(modifier = Modifier.height(12.dp))

            Box(
                modifier = Modifier
                    .testTag("drinkButtonTestTag")
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(colors.accent)
                    .clickable {
                        // The index is read when the tap happens, not at composition, so the
                        // latest pick is sent. A pick at index 2 followed by a tap calls
                        // action(2). A tap before any pick sends -1.
                        scope.launch { viewState.addWaterClicked.action(selectedIndex.intValue) }
                    }
            ) {
                // The 24dp padding inside the 72dp circle leaves a 24dp icon centred in the
                // button.
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                    modifier = Modifier.padding(24.dp),
                    tint = colors.onAccent
                )
            }
        }
    }
}
