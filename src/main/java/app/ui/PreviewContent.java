/*
 * Composable lambda that renders the preview composable named by subtitle and title. It skips when
 * the low flag bits read 2 and the composer is skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public final String subtitle;
    public final String title;

    public PreviewContent(String subtitle, String title) {
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int bitmask = ((Integer) obj2) & 3;
        int stable = PreviewActivity.b;
        if (((bitmask != 2) || !composer.getSkipping())) {
            // An empty argument array is passed, so the target composable is called without
            // parameter values.
            PreviewInvoker.invokeComposable(this.subtitle, this.title, composer, new Object[0]);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
