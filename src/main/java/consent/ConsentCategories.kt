package consent

/**
 * All consent categories, sorted and joined with "|".
 */
fun joinedConsentCategories(): String =
  listOf("targeting", "perfomance", "functional", "social_media").sorted().joinToString("|")
