/*
 * Lists the managers and lifecycle calls an SDK facade exposes: init, login, logout and consent.
 */
package onesignal.bridge

import android.content.Context
import app.taldezo.TaldeZoManager
import com.onesignal.notifications.INotificationsManager
import com.onesignal.user.IUserManager
import sharing.SharedState

interface GarsaTix {
  val user: IUserManager
  val location: SharedState
  val taldeZo: TaldeZoManager
  val notifications: INotificationsManager
  val isInitialized: Boolean
  /**
   * Starts up with a context and an optional app id, returning a Boolean.
   */
  fun initWithContext(context: Context, appId: String?): Boolean
  fun login(userId: String)
  fun login(userId: String, token: String?)
  fun logout()
  fun setConsentGiven(consent: Boolean)
  fun setConsentRequired(requiresConsent: Boolean)
}
