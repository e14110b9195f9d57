/*
 * Extension helpers on Context and Window for app diagnostics and navigation. They build a
 * feedback text with device and app details, check whether the network is validated, and open app
 * settings, links and URIs. They also share log files, copy to the clipboard, set status bar icon
 * contrast and dump logcat into a cache file. openLink tries a Custom Tab first. On failures other
 * than ActivityNotFoundException it falls back to openUriString, which calls openUri. shareLogs
 * reuses buildFeedbackMessage for the mail body.
 */
@file:JvmName("ContextUtilsKt")

package app.util2

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Window
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.WindowInsetsControllerCompat
import logging.Logger2
import com.jalvivo.workoutme.R
import file.util.FileUtils
import java.io.File

// Rounds half away from zero, using the sign of dp
fun Context.dpToPx(dp: Float) = ((if (dp >= 0f) 1 else -1) * 0.5f + resources.displayMetrics.density * dp).toInt()

/**
 * The result is the message, then a line holding a single space, then one comma-separated line
 * with the device id, OS release/SDK/codename, app version name with long version code, and
 * manufacturer and model, ending in a newline. A null deviceId prints as "Device id: null".
 */
fun Context.buildFeedbackMessage(message: String, deviceId: Long?): String {
    val deviceIdMsg = "Device id: ${deviceId ?: "null"}"
    val osVersionMsg = "Android: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}) ${Build.VERSION.CODENAME}"
    val versionName = packageManager.getPackageInfo(packageName, 0).versionName
    val appVersionMsg = "App version: $versionName(${packageManager.getPackageInfo(packageName, 0).longVersionCode})"
    val deviceInfo = "${Build.MANUFACTURER}, ${Build.MODEL}"
    return buildString {
        append("$message\n \n $deviceIdMsg, $osVersionMsg")
        append(", ").append(appVersionMsg).append(", ").append(deviceInfo)
        append("\n")
    }
}

fun Context.hasValidatedInternet(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // When no capabilities are returned for the active network, the check ends early with false.
    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    val hasInternetCap = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Both flags must hold. INTERNET only says the network claims internet access, while VALIDATED
    // means the system confirmed it works.
    return hasInternetCap && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

fun Context?.openAppSettings() {
    // A null receiver makes this a no-op. NEW_TASK lets the settings screen start from a
    // non-Activity context.
    this?.startActivity(
        Intent()
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null))
    )
}

fun Context.openLink(link: String) {
    val builder = CustomTabsIntent.Builder().apply {
        applyColors(this@openLink)
        applyAnimations(this@openLink)
    }
    // Catch order matters. ActivityNotFoundException is an Exception, so it must come first or it
    // would also reach the fallback.
    try {
        val intent = builder.build().apply {
            // NEW_TASK is set on the wrapped intent so the tab can be launched from a non-Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.launchUrl(this, Uri.parse(link))
    } catch (exception: ActivityNotFoundException) {
        // No browser-capable activity: the failure is only logged and nothing opens.
        Logger2.e(exception, "Failed to open link: $link")
    } catch (ignore: Exception) {
        // fall back to a plain "ACTION_VIEW" intent
        openUriString(link)
    }
}

fun Context.openUri(uri: Uri) {
    // Any failure, including no activity to handle the URI, is caught and logged, never rethrown.
    kotlin.runCatching {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        startActivity(intent)
    }.onFailure {
        Logger2.e(it, "No activity found to handle intent for uri: $uri")
    }
}

fun Context.openUriString(link: String) {
    val uri = Uri.parse(link)
    openUri(uri)
}

fun Context.shareLogs(uris: ArrayList<Uri>) {
    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        // The URIs go out as streams with a read grant so the receiving app can open them. The
        // body is buildFeedbackMessage("", null), so it starts blank and shows "Device id: null".
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra(Intent.EXTRA_SUBJECT, "Weightloss 3.0 Report")
        putExtra(Intent.EXTRA_TEXT, buildFeedbackMessage("", null))
        type = "text/plain"
    }
    startActivity(shareIntent)
}

fun Context.copyToClipboard(text: String, label: String) {
    // If the clipboard service is not returned, nothing is copied.
    getSystemService(ClipboardManager::class.java)
        ?.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun Window.setLightStatusBars(isLight: Boolean) {
    // true asks for dark status bar icons, suited to a light background.
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = isLight
}

/**
 * Creates the file if missing, then dumps the log buffer into it and waits for logcat to end, so
 * the file is complete when returned.
 */
fun Context.createLogcatFile(): File {
    // The file sits in a cache subdirectory named by a string resource, so repeated calls reuse
    // the same logcat.txt.
    val sharedLogFile = File("${FileUtils.createSubDirectory(cacheDir, getString(R.string.shared_images_folder)).absolutePath}/${"logcat.txt"}")
    if (!sharedLogFile.exists()) sharedLogFile.createNewFile()
    // -d dumps the buffer and exits, -f writes it to the file. waitFor blocks the calling thread,
    // and the exit code is ignored.
    Runtime.getRuntime().exec("logcat -d -f ${sharedLogFile.absolutePath}").waitFor()
    return sharedLogFile
}
