/*
 * Optional background image and title and body text colors for a notification.
 */
package app.notifications.res

class BackgroundImageLayout(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null,
)
