package consent

/**
 * Callbacks from the consent UI. updateCategories sets analytics and marketing together, while
 * setCategoryEnabled changes one category by name.
 */
interface ConsentActions {

  fun acceptAll()

  fun rejectAll()

  fun showPreferences()

  fun savePreferences()

  fun dismiss()

  /**
   * @param analyticsEnabled whether analytics cookies are consented
   * @param marketingEnabled whether marketing cookies are consented
   */
  fun updateCategories(
    analyticsEnabled: Boolean,
    marketingEnabled: Boolean
  )

  /**
   * Handle specific actions from the consent UI.
   *
   * @param event The type of action
   * @param category The category of the action
   * @param button The specific button clicked
   */
  fun logConsentEvent(
    event: String,
    category: String,
    button: String
  )

  /**
   * Clear all consent data
   */
  fun reset()

  /**
   * Update analytics tracking consent
   */
  fun setAnalyticsEnabled(enabled: Boolean)

  /**
   * Update a specific consent category
   *
   * @param category The category name
   * @param enabled Whether the category is enabled
   */
  fun setCategoryEnabled(
    category: String,
    enabled: Boolean
  )
}
