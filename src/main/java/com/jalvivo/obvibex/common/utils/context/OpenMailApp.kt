package com.jalvivo.obvibex.common.utils.context

import android.content.Context
import android.content.Intent

/**
 * Opens the user's mail app: the only one directly, a chooser titled [chooserTitle] when there are
 * several, nothing when there is none.
 */
fun Context.openMailApp(chooserTitle: String): ExternalAppLaunchResult {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val apps = packageManager.queryIntentActivities(intent, 0)
    return when {
        apps.isEmpty() -> ExternalAppLaunchResult.NO_APP_AVAILABLE
        apps.size == 1 -> {
            startActivity(intent)
            ExternalAppLaunchResult.LAUNCHED
        }
        else -> {
            startActivity(Intent.createChooser(intent, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            ExternalAppLaunchResult.SHOW_CHOOSER
        }
    }
}
