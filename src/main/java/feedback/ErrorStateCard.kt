/*
 * Shows the barcode scanner's "product not found" message as a rounded card centred on the screen.
 * The card fades in and out as isVisible changes. Its colours and typography come from
 * ThemeAccessors, and its test tag lets UI tests find it.
 */
package feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

/** A card over the scanner, shown while isVisible: the scanned barcode found no product. */
@Composable
fun ErrorStateCard(isVisible: Boolean) {
    // When isVisible turns false, the card fades out and then leaves the composition.
    AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
        with(ThemeAccessors) {
            // The full-size Box lets Alignment.Center place the card in the middle of the whole
            // area.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Modifier order matters here. The 20dp horizontal padding comes before
                // background, so the card is inset from the screen edges. The 24dp padding after
                // it puts space between the card's edge and the text.
                Text(
                    text = stringResource(R.string.calorie_tracker_barcode_scanner_product_not_found),
                    color = colors.textPrimary,
                    style = typography.body1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .testTag("barcodeScannerErrorCardTestTag")
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .background(colors.backgroundPrimary, RoundedCornerShape(16.dp))
                        .padding(24.dp),
                )
            }
        }
    }
}
