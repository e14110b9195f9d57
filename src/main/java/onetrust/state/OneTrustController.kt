/*
 * Declares the contract of a OneTrust consent controller: lifecycle calls, banner and preferences
 * display, setters for categories and flags, and suspending waits; the interface itself enforces
 * no call order.
 */
package onetrust.state

import com.jalvivo.obvibex.reduxcore.trackingconsent.Category

interface OneTrustController {
  fun initialize()
  suspend fun fetchConsent()
  fun showBanner()
  fun hideBanner()
  fun showPreferences()

  /**
   * Sets one trust categories
   */
  fun setCategories(categories: ArrayList<Category>)
  fun setBannerVisible(isBannerVisible: Boolean): Unit?
  fun dispose()
  fun setTrackingEnabled(isTrackingEnabled: Boolean): Unit?
  fun acceptAll(): Unit?
  suspend fun awaitStatus()
  suspend fun awaitConsent()
  fun setLoading(isLoading: Boolean)
  fun setReady(isReady: Boolean)
  suspend fun awaitDialog()
  fun pause()
  fun resume()
  fun clearState()
}
