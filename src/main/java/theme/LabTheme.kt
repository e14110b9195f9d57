package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The recap card's theme: the colours and text styles that the band's daily recap card
 * (`app.gardelia.BandDailyRecapCard`) reads. Written from its caller alone; the values follow the
 * app's light palette.
 */
object LabTheme {

    class Colors(
        val cardBackground: Color = Color(0xFFF4F5F7),
        val titleText: Color = Color(0xFF1B1C1F),
        val subtitleText: Color = Color(0xFF5F6368),
        val bannerBackground: Color = Color(0xFFE3E7FF),
    )

    class Typography(
        val cardTitle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
        val cardSubtitle: TextStyle = TextStyle(fontSize = 14.sp),
        val bannerTitle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    )

    val colorsLocal = staticCompositionLocalOf { Colors() }

    val typographyLocal = staticCompositionLocalOf { Typography() }
}
