package app.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import shadow.boxShadow

/**
 * The BMI screen's card frame (BmiScreen's `ShadowBox { BmiCard(...) }`): the content on the background
 * colour in a rounded box with a soft shadow under it (the built `boxShadow` modifier).
 */
@Composable
fun ShadowBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .boxShadow(0.dp, shape, Color(0x1A000000), 12.dp, 0.dp, 4.dp)
            .background(LocaleTheme.colorsLocal.current.background, shape)
            .padding(16.dp),
    ) {
        content()
    }
}
