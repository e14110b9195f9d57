/*
 * Renders the fitness level picker: a card with an icon and a label for the current FitnessLevel,
 * a slider over a row of four dots, and weak and strong captions below it. The slider reads
 * sliderValue and writes each new position back into it. onLevelChange is set to true while a drag
 * is in progress and back to false when the drag ends. fitnessLevel is only read here, so the card
 * changes only when the caller updates that State. All of the Slider's own colors are transparent,
 * so only the dots row and the custom thumb from FitnessLevelComposables are visible.
 */
package activitylevel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import fitness.FitnessLevel
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FitnessLevelSectionContent(
    fitnessLevel: State<FitnessLevel>, sliderValue: MutableFloatState, onLevelChange: MutableState<Boolean>
) {
    Column {
        // A fixed 150 dp gap comes before the card and does not depend on the screen size.
        Spacer(Modifier.size(150.dp))

        // The 88 dp card uses the same 12 dp rounded shape for background and clip, so the content
        // is cut to the painted corners.
        Box(
            Modifier.height(88.dp)
                .background(LocaleTheme.colorsLocal.current.backgroundSecondary, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Row(
                Modifier.padding(horizontal = 16.dp).fillMaxHeight().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 36 dp circle holds the 24 dp icon, which leaves a 6 dp ring of icon
                // background on each side.
                Box(Modifier.size(36.dp).background(LocaleTheme.colorsLocal.current.iconBackground, CircleShape)) {
                    // This when is used as a value with no else branch, so it must name every
                    // FitnessLevel case; a new level needs an entry here and in the label below.
                    Icon(
                        when (fitnessLevel.value) {
                            is FitnessLevel.Newbie -> R.drawable.ic_sad
                            is FitnessLevel.PreMedium -> R.drawable.ic_ok
                            is FitnessLevel.Medium -> R.drawable.ic_good
                            is FitnessLevel.Advanced -> R.drawable.ic_great
                        }.run { painterResource(this) },
                        tint = LocaleTheme.colorsLocal.current.iconTint,
                        modifier = Modifier.size(24.dp).align(Alignment.Center)
                            .testTag("FitnessLevelDescriptionIconTestTag"),
                        contentDescription = null,
                    )
                }

                Spacer(Modifier.size(16.dp))

                // The label uses the same level order as the icon: Newbie maps to value 1,
                // PreMedium to 2, Medium to 3 and Advanced to 4.
                Text(
                    stringResource(
                        when (fitnessLevel.value) {
                            is FitnessLevel.Newbie -> R.string.feature_onboarding_fitness_level_value_1
                            is FitnessLevel.PreMedium -> R.string.feature_onboarding_fitness_level_value_2
                            is FitnessLevel.Medium -> R.string.feature_onboarding_fitness_level_value_3
                            is FitnessLevel.Advanced -> R.string.feature_onboarding_fitness_level_value_4
                        }
                    ),
                    Modifier.testTag("FitnessLevelDescriptionTitleTestTag"),
                    color = LocaleTheme.colorsLocal.current.textPrimary,
                    style = LocaleTheme.typographyLocal.current.headlineMedium
                )
            }
        }

        // The dots row is drawn first and the Slider is drawn on top of it, so the transparent
        // slider lies over the visible pill.
        Box(Modifier.fillMaxWidth()) {
            // The 40 dp pill has 17 dp side padding, and SpaceBetween puts the first and last dots
            // at the padded ends and spreads the others evenly between them.
            Row(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(40.dp)
                    .background(LocaleTheme.colorsLocal.current.backgroundSecondary, RoundedCornerShape(32.dp))
                    .padding(start = 17.dp, end = 17.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Four dots, one for each level. The Slider is given no range or steps, so it runs
                // continuously over its default 0 to 1 range and the dots are only visual marks.
                repeat(4) {
                    Box(Modifier.size(6.dp).background(LocaleTheme.colorsLocal.current.sliderTick, CircleShape))
                }
            }

            // The default track and thumb are hidden; the dots row above and the custom thumb are drawn instead.
            Slider(
                sliderValue.floatValue,
                modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = 2.dp).testTag("FitnessLevelSliderTestTag"),
                onValueChange = remember {
                    { value: Float ->
                        onLevelChange.value = true
                        // Both callbacks are remembered without keys, so they keep the first
                        // sliderValue and onLevelChange objects passed in; callers must pass the
                        // same state objects on every recomposition.
                        sliderValue.floatValue = value
                    }
                },
                onValueChangeFinished = remember { { onLevelChange.value = false } },
                colors = SliderDefaults.colors(
                    thumbColor = Color.Transparent,
                    activeTrackColor = Color.Transparent,
                    activeTickColor = Color.Transparent,
                    inactiveTrackColor = Color.Transparent,
                    inactiveTickColor = Color.Transparent
                ),
                thumb = FitnessLevelComposables.iconsLambda
            )
        }

        // weight(1f) splits the width evenly between the two captions, and end alignment places
        // the strong caption under the right end of the slider.
        Row(Modifier.padding(top = 16.dp).fillMaxWidth()) {
            Text(stringResource(R.string.feature_onboarding_fitness_level_weak), Modifier.weight(1f), color = LocaleTheme.colorsLocal.current.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodyMedium)
            Text(stringResource(R.string.feature_onboarding_fitness_level_strong), Modifier.weight(1f), color = LocaleTheme.colorsLocal.current.textSecondary,
                textAlign = TextAlign.End,
                style = LocaleTheme.typographyLocal.current.bodyMedium)
        }
    }
}
