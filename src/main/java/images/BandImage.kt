package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R

/**
 * The picture of the band on the band screens.
 */
@Composable
fun BandImage(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.img_band),
        contentDescription = null,
        modifier = modifier,
    )
}
