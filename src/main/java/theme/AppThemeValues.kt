package theme

import androidx.compose.runtime.Composable
import app.health.util.Typography
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.color.AppColors

/**
 * The theme's current colours and type styles, read as calls (`appColors().textPrimary`). Written
 * from their callers (DiabetesNotice, SearchItemContent): the same values as app.theme's locals.
 */
@Composable
fun appColors(): AppColors = colorsLocal.current

@Composable
fun appTypography(): Typography = typographyLocal.current
