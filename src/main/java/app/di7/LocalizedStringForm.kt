package app.di7

import androidx.annotation.StringRes
import app.locale.formatting.LocalizedStrings

/** LocalizedStrings' getString under the name the firmware update mapper calls it by. */
internal fun LocalizedStrings.getLocalizedString(@StringRes id: Int, vararg args: Any): String = getString(id, *args)
