/*
 * A BaseAdapter subclass that only adds a public LocaleInfo property.
 */
package mealplan.data

import adapters.BaseAdapter
import app.locale.formatting.LocaleInfo

internal class LocaleAwareAdapter(
    val localeProvider: LocaleInfo,
) : BaseAdapter()
