package consent

/**
 * Callbacks from the consent UI. updateCategories sets analytics and marketing together, while
 * setCategoryEnabled changes one category by name.
 */
interface ConsentActions {

  fun acceptAll() {}

  fun rejectAll()

  fun showPreferences() = showSettings()

  fun savePreferences() = saveChoices()

  fun dismiss() = dismissBanner()

  fun saveChoices()

  fun dismissBanner()

  fun showSettings()

  fun onPreferenceCenterClosed()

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

  // The consent controller's calls, by the meaning of the tracker's events.

  fun onInitialize() {}

  fun onResume() {}

  /** A confirm tap on the dialog: the action and the categories it leaves allowed. */
  fun updateCategories(dialogName: String, action: String, consentsDisabled: String) =
    logConsentEvent(dialogName, action, consentsDisabled)

  fun onCategoryToggled(rejectedAll: Boolean, anonymously: Boolean) =
    updateCategories(rejectedAll, anonymously)

  fun onAllowAllClicked(categories: String, anonymously: Boolean) =
    setCategoryEnabled(categories, anonymously)

  fun onRejectAllClicked(anonymously: Boolean) = setAnalyticsEnabled(anonymously)

  fun showSettingsButton() = showSettings()

  fun onDispose() = onPreferenceCenterClosed()

  fun onSetup() = saveChoices()
}
