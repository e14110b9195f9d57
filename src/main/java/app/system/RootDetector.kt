package app.system

import android.content.Context

/**
 * What a root check looks at: the folders where an su or busybox binary would stand, and the
 * packages of root managers; the context lists the installed apps.
 */
class RootDetector(
    val context: Context,
    val binaryPaths: List<String> = listOf(
        "/sbin/",
        "/system/bin/",
        "/system/xbin/",
        "/system/sd/xbin/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/data/local/",
    ),
    val rootPackages: List<String> = listOf(
        "com.noshufou.android.su",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.topjohnwu.magisk",
    ),
)
