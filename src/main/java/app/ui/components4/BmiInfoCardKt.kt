/*
 * Draws a bordered card that shows a BMI value as a marker on a coloured horizontal scale. The
 * card stacks three parts: a header row, a fixed-height ConstraintLayout holding the scale, and a
 * row of three category captions. The marker's horizontal position comes from one clamped fraction
 * of the BMI value, and that fraction is shared by the circular pointer and the floating value
 * label. The caption that matches the BMI class is drawn in the primary text colour and the others
 * in the secondary colour.
 */
package app.ui.components4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.ThemeAccessors as AppTheme
import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass
import com.jalvivo.workoutme.R
import fitnesslevel.summary.BmiInfo
import textformat.formatDecimal
import androidx.compose.ui.res.stringResource as localizedString

/**
 * Renders an informational card summarizing BMI status and value.
 *
 * @param bmiInfo BMI data including [BmiInfo.bmiClass] and [BmiInfo.bmiValue].
 */
@Composable
public fun BmiInfoCard(
    bmiInfo: BmiInfo,
) {
    // Border and background come before padding in the modifier chain, so they cover the whole
    // card and the 16dp padding stays inside the outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, AppTheme.colors.outline, RoundedCornerShape(12.dp))
            .background(AppTheme.colors.surface, RoundedCornerShape(12.dp))
            .padding(16.dp)
            .testTag(BMI_INFO_CARD_TEST_TAG),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = localizedString(R.string.feature_onboarding_summary_activity_bmi_info_title),
                modifier = Modifier.testTag(BMI_INFO_CARD_TITLE_TEST_TAG),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )

            // With SpaceBetween this spacer sits between the two texts, so they stay at least 8dp
            // apart when the row is tight.
            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = localizedString(
                    R.string.feature_onboarding_summary_activity_bmi_info_normal,
                    formatDecimal(21.5),
                ),
                modifier = Modifier.testTag(BMI_INFO_CARD_INDEX_TEST_TAG),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body,
            )
        }

        Spacer(modifier = Modifier.size(6.dp))

        // The fixed 56dp height gives room for the value label at the top and the bar and pointer
        // at the bottom.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
        ) {
            // These four references name the pointer, scale bar, rotated tail and value label for
            // the constraints below.
            val (pointer, bar, tail, label) = createRefs()

            // constraint bias for the pointer/"You" label (0..1 along the range)
            val fraction by remember(bmiInfo.bmiValue) {
                // The value is mapped linearly onto 11.5..31.3 and clamped, so BMI 21.4 gives
                // (21.4 - 11.5) / 19.8 = 0.5, the centre. Values at or below 11.5 give 0 and
                // values at or above 31.3 give 1. The remember key means it is recomputed only
                // when bmiValue changes.
                derivedStateOf {
                    ((bmiInfo.bmiValue - 11.5) / 19.8).coerceIn(0.0, 1.0).toFloat()
                }
            }

            // A 10dp square rotated 45 degrees shows as a diamond, and it is anchored to the
            // pointer rather than to the parent.
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .rotate(45f)
                    .background(AppTheme.colors.accent, RoundedCornerShape(2.dp))
                    .constrainAs(tail) {
                        // The diamond's bottom sits 6dp above the pointer's top, and it is centred
                        // on the pointer horizontally, so it moves with the pointer.
                        bottom.linkTo(pointer.top, margin = 6.dp)
                        centerHorizontallyTo(pointer)
                    },
            )

            Text(
                text = localizedString(
                    R.string.feature_onboarding_summary_activity_bmi_info_you,
                    formatDecimal(bmiInfo.bmiValue),
                ),
                modifier = Modifier
                    .background(AppTheme.colors.accent, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .testTag("BmiInfoYouBmiTestTag")
                    .constrainAs(label) {
                        // This uses the same bias as the pointer, so the label slides along with
                        // the marker. Bias spreads the leftover width, that is the parent width
                        // minus the label width, so the label never runs past either edge.
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            bias = fraction,
                        )
                    },
                color = AppTheme.colors.onAccent,
                style = AppTheme.typography.body,
            )

            val layoutDirection = LocalLayoutDirection.current
            // Brush.horizontalGradient paints from the left edge to the right in absolute
            // coordinates whatever the layout direction, which is why the list is reversed for
            // right-to-left below.
            val gradientColors = listOf(
                Color(0xFF96D9FF),
                Color(0xFFB7F5A8),
                Color(0xFFF9EB7C),
                Color(0xFFFC806E),
            )
            // the scale always runs from underweight to overweight in reading direction
            val scaleColors = if (layoutDirection == LayoutDirection.Rtl) gradientColors.reversed() else gradientColors

            // The bar is declared before the pointer, and children draw in declaration order, so
            // the pointer is painted on top of the bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(
                        brush = Brush.horizontalGradient(scaleColors),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .constrainAs(bar) {
                        // The bar's bottom is 6dp above the parent's bottom, so the 8dp bar spans
                        // 6..14dp up and is centred at 10dp. That matches the centre of the 20dp
                        // pointer sitting on the parent's bottom.
                        bottom.linkTo(parent.bottom, margin = 6.dp)
                    },
            )

            // This empty, elevated circular card is the marker on the scale, and its colour sets
            // it apart from the gradient under it.
            Card(
                modifier = Modifier
                    .size(20.dp)
                    .testTag("BmiInfoPointerTestTag")
                    .constrainAs(pointer) {
                        bottom.linkTo(parent.bottom)
                        // The start/end link with bias places the marker proportionally along the
                        // bar: fraction 0 puts it at the start edge and 1 at the end edge.
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            bias = fraction,
                        )
                    },
                shape = CircleShape,
                backgroundColor = AppTheme.colors.onAccent,
                elevation = 4.dp,
            ) {}
        }

        // This spacer separates the scale from the category captions below it.
        Spacer(modifier = Modifier.size(8.dp))

        // Each caption has weight 1f, so the three take equal thirds of the width, and their
        // start, centre and end alignment lines them up under the matching part of the scale.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Read once here so all three highlight checks compare against the same class.
            val bmiClass = bmiInfo.bmiClass

            Text(
                text = localizedString(R.string.feature_onboarding_summary_activity_bmi_underweight),
                modifier = Modifier
                    .weight(1f)
                    .testTag("BmiInfoUnderweightTestTag"),
                color = if (bmiClass == BmiClass.UNDERWEIGHT) {
                    AppTheme.colors.textPrimary
                } else {
                    AppTheme.colors.textSecondary
                },
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.caption,
            )

            Text(
                text = localizedString(R.string.feature_onboarding_summary_activity_bmi_normal),
                modifier = Modifier
                    .weight(1f)
                    .testTag("BmiInfoNormalTestTag"),
                color = if (bmiClass == BmiClass.NORMAL_22_MINUS || bmiClass == BmiClass.NORMAL_22_PLUS) {
                    AppTheme.colors.textPrimary
                } else {
                    AppTheme.colors.textSecondary
                },
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.caption,
            )

            Text(
                text = localizedString(R.string.feature_onboarding_summary_activity_bmi_overweight),
                modifier = Modifier
                    .weight(1f)
                    .testTag("BmiInfoOverweightTestTag"),
                color = if (
                    bmiClass == BmiClass.OVERWEIGHT ||
                    bmiClass == BmiClass.OBESE ||
                    bmiClass == BmiClass.EXTREMELY_OBESE
                ) {
                    AppTheme.colors.textPrimary
                } else {
                    AppTheme.colors.textSecondary
                },
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.caption,
            )
        }
    }
}

/**
 * Test tags are passed to Modifier.testTag so UI tests can find these nodes, and internal
 * visibility lets tests in the same module refer to them.
 */
internal const val BMI_INFO_CARD_TEST_TAG: String = "BmiInfoCardTestTag"
internal const val BMI_INFO_CARD_TITLE_TEST_TAG: String = "BmiInfoCardTitleTestTag"
internal const val BMI_INFO_CARD_INDEX_TEST_TAG: String = "BmiInfoCardIndexTestTag"
