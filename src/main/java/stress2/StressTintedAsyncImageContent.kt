package stress2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import app.theme.colorsLocal as LocalAppColors

// Error slot: a clipped placeholder filled with the theme background
internal fun StressTintedAsyncImageContent(
	painter: RoundedCornerShape,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
	Box(
		modifier = Modifier
			.clip(painter)
			.fillMaxSize(1f)
			.background(
				color = LocalAppColors.current.background,
				shape = RectangleShape,
			)
	)
}
