package localization

import java.util.Locale
import user.User2

/**
 * The language the meal-plan API is asked in for this user: the language of the app's locale tag
 * ("en-US" gives "en").
 */
fun User2.localeStringForApi(tag: String): String = Locale.forLanguageTag(tag).language
