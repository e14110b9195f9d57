/*
 * Contract for reacting to notification and in-app message events, identified by string ids,
 * together with a list of Influence values.
 */
package inapp.influence

interface InAppInfluenceListener {

    val influences: List<Influence>

    fun onNotificationReceived(notificationId: String)

    fun onDirectInfluenceFromNotification(notificationId: String)

    fun onInAppMessageDisplayed(messageId: String)

    fun onInAppMessageDismissed()

    fun onDirectInfluenceFromIAM(messageId: String)
}
