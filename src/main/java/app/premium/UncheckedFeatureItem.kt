/*
 * Draws one 24 dp circular cell for a lazy row, clipped before the background so the fill is
 * round. The green check-mark icon is drawn over it only when hasCheckMark(i, false) holds.
 */
package app.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

val UncheckedFeatureItem: @Composable LazyItemScope.(Int) -> Unit = { i ->
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(LocaleTheme.colorsLocal.current.circleBackground)
    ) {
        // Passing false instead of true is the only difference from CheckedFeatureItem. Branch 0
        // of RowContentDispatchLambda shows seven of these cells.
        if (hasCheckMark(i, false)) {
            Icon(
                painterResource(R.drawable.ic_premium_pack_check_mark_green),
                null,
                Modifier.size(24.dp),
                LocaleTheme.colorsLocal.current.checkMarkTint
            )
        }
    }
}
