package app.contentbuilder.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import app.ui3.c0_2
import app.ui3.e_2
import ui.shimmer2.shimmer
import x1.p_2

internal class ImageContentSlot(
    private val props: PageContentProps.Image,
    private val placeholder: CornerBasedShape
) : (c0_2, e_2.b_2.c_2, Composer, Int) -> Unit {

    override fun invoke(
        subcomposeScope: c0_2,
        state: e_2.b_2.c_2,
        composer: Composer,
        n: Int
    ) {
        if (((n and 129) != 128 || !composer.skipping)) {
            // Clipping comes before sizing, so the shimmer is drawn inside the placeholder shape.
            val modifier = Modifier
                .clip(shape = placeholder)
                .fillMaxWidth(fraction = 1f)
            p_2.a(
                shimmer(composer, modifier.aspectRatio(props.aspectRatio, false)),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
