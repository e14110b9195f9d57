package notifications

import android.app.NotificationManager
import android.content.Context

/** The system's notification manager, as the older distance service (ActiveWelneNixService) reads it. */
class NotificationHelper(context: Context) {
    val systemManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
