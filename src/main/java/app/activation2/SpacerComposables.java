package app.activation2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import x1.z2_2;
import androidx.compose.foundation.layout.SpacerKt;

public final class SpacerComposables {
    /**
     * height is passed unchanged to z2_2.f with modifier. composer.endNode() runs after c3_2.a.
     */
    public static void VerticalSpacer(Modifier.Companion modifier, float height, Composer composer) {
        SpacerKt.Spacer(composer, z2_2.f(modifier, height));
        composer.endNode();
    }
}
