package onesignal.bridge

import android.content.Context
import app.taldezo.TaldeZoManager
import app.notifications.res.NotificationsManager
import app.user.User
import sharing.SharedState

/**
 * Surface of the OneSignal SDK used here; OneSignalServices builds its implementation lazily on
 * first access.
 */
interface GarsaTix {
  val user: User
  val location: SharedState
  val taldeZo: TaldeZoManager
  val notifications: NotificationsManager
  val isInitialized: Boolean
  fun initWithContext(context: Context, appId: String?): Boolean
  fun login(userId: String)
  fun login(userId: String, token: String?)
  fun logout()
  fun setConsentGiven(given: Boolean)
  fun setConsentRequired(required: Boolean)
}
