/*
 * Carries a push id, its text and extra parameters, whose values may be null.
 */
package app.analytics7

data class OneSignalNotification(val pushId: String, val text: String, val params: Map<String, Any?>)
