package sleep.chart;

import indicator.FadeModifier;
import indicator.LoadingIndicator;

public final class ComposeUtils {

    public static void showDivider(float alpha, boolean visible, androidx.compose.runtime.a_2 composerImpl) {
        // FadeModifier takes visible first and alpha second, the reverse of this method's
        // parameter order.
        LoadingIndicator.show(composerImpl, new FadeModifier(visible, alpha));
    }
}
