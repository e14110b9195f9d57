package app.onboarding.wellnessplan

import androidx.annotation.StringRes
import app.locale.formatting.LocalizedStrings

/** The string of [resId], in the named form the wellness plan's mapper calls (written from it). */
internal fun LocalizedStrings.getString(@StringRes resId: Int): String = getString(resId, *emptyArray<Any>())
