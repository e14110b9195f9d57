/*
 * Draws the barcode scan button as a composable: an 8 dp spacer above a 56 dp rounded square
 * holding a barcode icon. Clicks go straight to the onClick callback. Colors come from the theme's
 * composition local.
 */
package calorie.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
fun ScanBarcodeButtonContent(
    onClick: () -> Unit,
) {
    // Read from the LocaleTheme composition local, so the background and icon tint follow
    // whichever colors are provided above this composable.
    val colors = LocaleTheme.colorsLocal.current
    Column {
        Spacer(modifier = Modifier.height(8.dp))
        // The modifier order matters: clip comes before clickable, so the click ripple stays
        // inside the 8 dp rounded corners. The test tag lets UI tests find the button.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colors.peony, shape = RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .testTag("scanBarcodeButtonTestTag"),
            contentAlignment = Alignment.CenterStart,
        ) {
            // CenterStart puts the icon at the left edge, vertically centered in the 56 dp box.
            Icon(
                painter = painterResource(id = R.drawable.ic_barcode_scanner_new),
                contentDescription = "Barcode scanner icon",
                tint = colors.mirageBlack,
            )
        }
    }
}
