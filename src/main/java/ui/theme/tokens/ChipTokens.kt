/*
 * Names chip design tokens as aliases of Material 3 color, shape and typography key tokens. Most
 * entries copy an earlier entry, which forms chains that end in a few sources: OnSurface for the
 * disabled colors, Error for the error colors, Primary for the selected indicator and leading
 * icon, and OnSurfaceVariant for the label, icon and state-layer colors. Object properties
 * initialize from top to bottom, so each alias must stay below the entry it copies.
 */
package ui.theme.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

internal object ChipTokens {
    val FilterOnSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant

    val AssistSelected = ColorSchemeKeyTokens.Primary

    val FilterSurfaceContainer = ColorSchemeKeyTokens.SurfaceContainerHighest

    val ContainerShape = ShapeKeyTokens.CornerExtraSmallTop

    val FilterOnSurface = ColorSchemeKeyTokens.OnSurface

    /**
     * Every opacity in this object is 0.38f.
     */
    val DisabledOpacity = 0.38f

    val DisabledContainerColor = FilterOnSurface

    val DisabledContainerOpacity = 0.38f

    val DisabledLabelTextColor = DisabledContainerColor

    val DisabledLabelTextOpacity = 0.38f

    val DisabledLeadingIconColor = DisabledLabelTextColor

    val DisabledLeadingIconOpacity = 0.38f

    val DisabledTrailingIconColor = DisabledLeadingIconColor

    val DisabledTrailingIconOpacity = 0.38f

    val FlatDisabledSelectedContainerColor = DisabledTrailingIconColor

    val FlatDisabledSelectedContainerOpacity = 0.38f

    val FilterError = ColorSchemeKeyTokens.Error

    val AssistError = FilterError

    val DisabledSubheadLeadingIconColor = FlatDisabledSelectedContainerColor

    val ErrorIconColor = AssistError

    val LabelTextColor = FilterOnSurfaceVariant

    val ErrorLabelTextColor = ErrorIconColor

    /**
     * Ends the Error chain, which runs from FilterError through AssistError, ErrorIconColor and
     * ErrorLabelTextColor to here.
     */
    val ErrorSupportingTextColor = ErrorLabelTextColor

    val FlatSelectedIndicatorColor = AssistSelected

    val DisabledTitleColor = DisabledSubheadLeadingIconColor

    val SelectedLeadingIconColor = FlatSelectedIndicatorColor

    val FlatSelectedHoveredStateLayerColor = LabelTextColor

    val FlatSelectedFocusedStateLayerColor = FlatSelectedHoveredStateLayerColor

    val FlatSelectedPressedStateLayerColor = FlatSelectedFocusedStateLayerColor

    /**
     * Ends the OnSurface chain, which runs from FilterOnSurface through every disabled color to
     * here.
     */
    val OutlinedDisabledOutlineColor = DisabledTitleColor

    val BodyTextFont = TypographyKeyTokens.BodyLarge

    val OutlineUnselectedFocusedLeadingIconColor = FlatSelectedPressedStateLayerColor

    val OutlineUnselectedHoveredLeadingIconColor = OutlineUnselectedFocusedLeadingIconColor

    val OutlineOnSurfaceVariantColor = OutlineUnselectedHoveredLeadingIconColor

    val OutlineSelectedStateLayerColor = OutlineOnSurfaceVariantColor

    val LeadingIconColor = OutlineSelectedStateLayerColor

    val TrailingIconColor = LeadingIconColor

    /**
     * Last link of the OnSurfaceVariant chain, which starts at FilterOnSurfaceVariant and passes
     * through LabelTextColor.
     */
    val UnselectedLeadingIconColor = TrailingIconColor
}
