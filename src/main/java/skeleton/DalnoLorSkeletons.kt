package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

// The period tracker's loading placeholders (written from DalnoLorScreen's calls): they stand where
// the cycle circle and the recommendation cards show once loaded.

/** The cycle circle's placeholder: a shimmering disc of the circle's 218dp. */
@Composable
fun CycleSkeleton(modifier: Modifier = Modifier) {
    ShimmerPlaceholder(
        modifier = modifier
            .padding(16.dp)
            .size(218.dp)
            .background(LocaleTheme.colors.background, CircleShape),
        shape = CircleShape,
    )
}

/** A recommendation card's placeholder: a shimmering row of the card's collapsed height. */
@Composable
fun RecommendationSkeleton(modifier: Modifier = Modifier) {
    ShimmerPlaceholder(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(LocaleTheme.colors.surface, RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
    )
}
