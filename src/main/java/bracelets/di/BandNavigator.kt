/*
 * Drives navigation for band screens through a DeepLinkNavigator. Most screens open the same way:
 * a deep-link string resource is read, parsed into a Uri and handed to DeepLinkLauncher. Other
 * calls go straight to the navigator, either by destination id or by moving up. It also builds a
 * system Intent for the phone's notification listener settings and starts it from the context. No
 * state is kept besides the navigator, the context and the router.
 */
package bracelets.di

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavOptions
import app.navigation9.DeepLinkNavigator
import app.repositories.StoreUrlProvider
import app.triggers.DeepLinkLauncher
import com.jalvivo.workoutme.R
import androidx.core.os.bundleOf

class BandNavigator(
    val navController: DeepLinkNavigator,
    val context: Context,
    linkProvider: DeepLinkProvider,
    storeUrlProvider: StoreUrlProvider
) {
    /**
     * BandRouter is given the same DeepLinkNavigator instance that this class uses.
     */
    val router = BandRouter(navController)

    /** The deep-link navigator, under the name the dashboard handlers read. */
    val navigator: DeepLinkNavigator get() = navController

    fun goBack() {
        navController.navigateUp()
    }

    fun openBandPreview() {
        // The resource string is the whole deep link; nothing is formatted into it, so this screen
        // gets no arguments from here.
        Uri.parse(context.getString(R.string.deep_link_band_preview))
            .also { uri -> DeepLinkLauncher.launch(navController, uri) }
    }

    fun createNotificationSettingsIntent(): Intent {
        // flattenToString yields the "package/class" form: the app's own package name, a slash,
        // then the fixed listener class name.
        val componentName =
            ComponentName(context.packageName, "com.jalvivo.obvibex.bracelets.notifications.IxviBexService").flattenToString()
        // From Android 11 (API 30) there is a detail screen for a single listener, which takes the
        // flattened component in its extra.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").putExtra(
                "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                componentName
            )
        } else {
            // Older versions open the general listener list. The component is added as a direct
            // extra and again inside a bundle stored under ":settings:show_fragment_args", both
            // times keyed by ":settings:fragment_args_key".
            val bundle = bundleOf(":settings:fragment_args_key" to componentName)
            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").putExtra(
                ":settings:fragment_args_key",
                componentName
            ).putExtra(":settings:show_fragment_args", bundle)
        }
    }

    /** Opens the phone's notification access settings for the band's listener. */
    fun openNotificationsSettings() {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity, such
        // as the application context.
        context.startActivity(createNotificationSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the band's notifications screen. */
    fun openIxviBexSettings() {
        Uri.parse(context.getString(R.string.deep_link_band_notifications))
            .also { uri -> DeepLinkLauncher.launch(navController, uri) }
    }

    /**
     * Forwards a destination or action id to the navigator; null extras and options are passed on
     * as given.
     */
    fun navigateToAction(action: Int, extras: Bundle?, options: NavOptions?) {
        navController.navigateToDestination(action, extras, options)
    }

    fun openBandConsent() {
        Uri.parse(context.getString(R.string.deep_link_band_consent))
            .also { uri -> DeepLinkLauncher.launch(navController, uri) }
    }

    fun openWelvoNor() {
        Uri.parse(context.getString(R.string.deep_link_profile_welcome_me_band))
            .also { uri -> DeepLinkLauncher.launch(navController, uri) }
    }

    fun openNotificationSettings(popupToInitialDestination: Boolean) {
        // With popupToInitialDestination set, the action runs as the callback given to
        // clearBackStack; otherwise it runs at once on the current stack.
        val action = OpenBraceletsAction(this)
        if (popupToInitialDestination) {
            navController.clearBackStack { action.invoke() }
        } else {
            action.invoke()
        }
    }

    fun openProfileSearchResult() {
        Uri.parse(context.getString(R.string.deep_link_profile_search_result))
            .also { uri -> DeepLinkLauncher.launch(navController, uri) }
    }

    fun openProfileWelcome() {
        // Reads the same deep-link resource as openWelvoNor, so both calls launch the same link.
        Uri.parse(context.getString(R.string.deep_link_profile_welcome_me_band))
            .also { uri -> DeepLinkLauncher.launch(navController, uri) }
    }

    fun navigateToDeleteBandDialog() {
        Uri.parse(context.getString(R.string.deep_link_band_delete))
            .also { uri -> DeepLinkLauncher.launch(navController, uri) }
    }
}
