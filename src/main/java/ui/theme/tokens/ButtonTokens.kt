/*
 * Groups button design tokens as aliases of Material 3 key tokens and SizeTokens. ContainerSize,
 * DisabledSize and IconPadding chain back to ContainerPadding, so all four resolve to
 * SizeTokens.ButtonContainerBothPadding.
 */
package ui.theme.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

internal object ButtonTokens{
    val ContainerPadding = SizeTokens.ButtonContainerBothPadding
    val ContainerSize = ContainerPadding
    val CornerMedium = ShapeKeyTokens.CornerMedium
    val DisabledOpacity = 0.38f
    val DisabledSize = ContainerSize
    val ElevationPadding = SizeTokens.ButtonElevationPadding
    val IconPadding = DisabledSize
    val LabelPadding = SizeTokens.ButtonLabelPadding
    val SurfaceContainerHighest = ColorSchemeKeyTokens.SurfaceContainerHighest
    val SurfaceVariant = ColorSchemeKeyTokens.SurfaceVariant
}
