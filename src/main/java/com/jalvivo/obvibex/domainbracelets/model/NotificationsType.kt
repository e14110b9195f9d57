/*
 * Works out which app a notification came from by its package name, and gives a display name for
 * each known app.
 */
package com.jalvivo.obvibex.domainbracelets.model

enum class NotificationsType(val packageName: String, val appName: String) {
    OBVIBEX("com.jalvivo.workoutme", "ObviBex"),
    TWITTER("com.twitter.android", "Twitter"),
    FACEBOOK("com.facebook.katana", "Facebook"),
    MESSENGER("com.facebook.orca", "Messenger"),
    WHATSAPP("com.whatsapp", "Whatsapp"),
    LINKEDIN("com.linkedin.android", "Linkedin"),
    INSTAGRAM("com.instagram.android", "Instagram"),
    SKYPE("com.skype.raider", "Skype"),
    VIBER("com.viber.voip", "Viber"),
    GMAIL("com.google.android.gm", "Gmail"),
    CALL("android.dialer", "Call"),
    SMS("android.messaging", "SMS"),
    OTHER("", "Other");

    companion object {
        fun findByPackageName(packageName: String): NotificationsType {
            // Matches by substring in declaration order, so the first entry whose package name
            // appears anywhere in the input wins. For example, "com.google.android.gm.lite" yields
            // GMAIL. With no match, OTHER is returned.
            return NotificationsType.entries
                .firstOrNull { packageName.contains(it.packageName) }
                ?: NotificationsType.OTHER
        }
    }
}
