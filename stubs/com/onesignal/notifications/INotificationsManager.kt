// Stand-in for OneSignal's com.onesignal.notifications.INotificationsManager (com.onesignal:OneSignal), the push
// SDK's notification surface, which the registry does not serve. Holds only the member the app calls.
package com.onesignal.notifications

import app.notifications.res.NotificationClickListener

interface INotificationsManager {
    fun addClickListener(listener: NotificationClickListener)
}
