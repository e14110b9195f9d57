package mealplan.utils

import java.util.Locale
import user.User2

/**
 * The language a user's meal plan is requested in: the language of the app's locale tag.
 */
fun User2.mealPlanLanguage(localeTag: String): String = Locale.forLanguageTag(localeTag).language
