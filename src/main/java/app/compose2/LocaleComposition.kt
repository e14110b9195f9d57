/*
 * Exposes the composition's LocaleInfo to composables through currentLocale.
 */
package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import app.locale.formatting.LocaleInfo

/**
 * Where nothing provides a value, this falls back to the first locale of LocalContext's resources.
 */
val LocalLocale = compositionLocalWithComputedDefaultOf<LocaleInfo> {
    ComposeLocaleProvider(LocalContext.currentValue.resources)
}

@Composable
fun currentLocale(): LocaleInfo = LocalLocale.current
