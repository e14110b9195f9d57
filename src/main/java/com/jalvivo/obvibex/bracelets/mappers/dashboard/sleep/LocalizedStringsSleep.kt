package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import androidx.annotation.StringRes
import app.locale.formatting.LocalizedStrings

/**
 * [LocalizedStrings.getString] under the name the sleep dashboard's mappers call. Written from its
 * callers alone.
 */
internal fun LocalizedStrings.getLocalizedString(@StringRes id: Int, vararg args: Any): String = getString(id, *args)
