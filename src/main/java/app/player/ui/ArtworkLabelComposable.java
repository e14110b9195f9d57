/*
 * Composable lambda that draws the artwork icon from a drawable resource id and a content
 * description.
 */
package app.player.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArtworkLabelComposable implements Function2 {
    public final String $contentDescription;
    public final int $iconRes;

    public ArtworkLabelComposable(int iconRes, String contentDescription) {
        this.$iconRes = iconRes;
        this.$contentDescription = contentDescription;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two changed bits equal 2 and the composer reports it may skip,
        // e.g. changed 2 can skip, while changed 3 always draws.
        if ((((changed & 3) != 2) || !composer.getSkipping())) {
            String str = this.$contentDescription;
            // The resource id is first turned into a painter through painterResource, then passed
            // with the description.
            ArtworkIconKt.artworkIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.$iconRes, composer, 0), str, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
