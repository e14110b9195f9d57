/*
 * Plain holder that exposes one LocaleInfo and has no behaviour.
 */
package mealplan.data

import app.locale.formatting.LocaleInfo

class LocaleHolder(
    val localeProvider: LocaleInfo,
)
