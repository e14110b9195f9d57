/*
 * Static helpers: one solves a linear equation for one value, and two open a URI through the deep
 * link navigator.
 */
package bracelets.di;

import android.net.Uri;

import app.navigation9.DeepLinkNavigator;
import androidx.navigation.NavOptions;

public final class NavigationUtils {
    public static float solveForValue(float multiplier, float multiplicand, float minuend, float divisor) {
        // Solves multiplier*multiplicand + x*divisor = minuend for x. For example, (2, 3, 10, 2)
        // gives (10 - 6) / 2 = 2; a zero divisor yields infinity or NaN, as float division does.
        return (minuend - (multiplier * multiplicand)) / divisor;
    }

    public static void openUri(DeepLinkNavigator deepLinkNavigator, Uri uri) {
        // The options come from withVerticalSlide applied to a fresh builder.
        deepLinkNavigator.navigateToDeepLink(uri, app.navigation9.NavigationUtilsKt.withVerticalSlide(new NavOptions.Builder()));
    }

    /** Opens a full-screen destination by its deep link, with the navigation's default animation. */
    public static void navigateToFullScreen(DeepLinkNavigator deepLinkNavigator, Uri uri) {
        deepLinkNavigator.navigateToDeepLink(uri, null);
    }
}
