/*
 * Draws one 24 dp circular cell for a lazy row. Clip comes before background, so the fill is
 * round. The green check-mark icon is the same 24 dp size and covers the circle only when
 * hasCheckMark(i, true) holds.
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

val CheckedFeatureItem: @Composable LazyItemScope.(Int) -> Unit = { i ->
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(LocaleTheme.colorsLocal.current.circleBackground)
    ) {
        // ExpertsRowLambda shows seven of these cells, so i runs from 0 to 6 there.
        if (hasCheckMark(i, true)) {
            Icon(
                painterResource(R.drawable.ic_premium_pack_check_mark_green),
                null,
                Modifier.size(24.dp),
                LocaleTheme.colorsLocal.current.checkMarkTint
            )
        }
    }
}
