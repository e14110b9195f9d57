package app.diets

import app.diet2.DietTip

/**
 * A Diet in the form this package builds it: the languages as availableLanguageCodes, the
 * categories as tips.
 */
internal fun Diet(
    id: Int,
    name: String,
    icon: String,
    iconResId: Int,
    availableLanguageCodes: List<String>,
    tips: List<DietTip>,
) = app.diet2.Diet(id, name, icon, iconResId, availableLanguageCodes, tips)
