/*
 * Draws an animated photo-preview overlay inside a box whose height comes from a
 * BoxWithConstraintsScope. The current progress value scales that height into one pixel clip
 * height. That height is shared by two stacked AnalyzingPhotoPreview copies: one at full opacity
 * clipped by LeftClipDrawer, and one at 40% alpha clipped by OffsetClipDrawer. A BlurredDivider
 * fed the same progress follows them. When showClose is set, the first preview gets a border and a
 * circular close icon sits at the top center.
 */
package app.camera

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import androidx.compose.foundation.shape.CircleShape

class BoxConstraintsCloseButton(val progress: Animatable<Float, *>,
                                val label: String,
                                val showClose: Boolean
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxHeight = scope.maxHeight.value
        // maxHeight is already a dp number, so progress 0.5 in a 112 dp box gives 56 dp, which at
        // density 2 becomes 112 px.
        val overlayHeight = with(LocalDensity.current) { (progress.value * maxHeight).dp.toPx() }
        // Each drawer is remembered per overlayHeight, so a new one is built only when the clip
        // height changes, not on every recomposition.
        AnalyzingPhotoPreview(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .drawWithContent(remember(overlayHeight) { LeftClipDrawer(overlayHeight) })
                .then(
                    if (showClose) {
                        Modifier.border(4.dp, LocaleTheme.colorsLocal.current.toolsIconPrimary, PhotoPreviewShape)
                    } else {
                        Modifier
                    }
                ),
            label = label,
        )
        if (showClose) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = localizedString(R.string.common_close_button),
                modifier = with(scope) {
                    // align exists only on the box scope, hence with(scope). The trailing 8 dp
                    // padding inside the 40 dp circle leaves 24 dp for the glyph.
                    Modifier
                        .size(40.dp)
                        .background(LocaleTheme.colorsLocal.current.toolsIconPrimary, CircleShape)
                        .align(Alignment.TopCenter)
                }.padding(8.dp),
                tint = LocaleTheme.colorsLocal.current.iconTint,
            )
        }
        AnalyzingPhotoPreview(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .alpha(0.4f)
                .drawWithContent(remember(overlayHeight) { OffsetClipDrawer(overlayHeight) }),
            label = label,
        )
        BlurredDivider(maxHeight, progress.value)
    }
}
