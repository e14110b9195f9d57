/*
 * Gives Compose content the hosting activity's locale and label provider as composition locals.
 */
package app.compose2

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.locale.formatting.LocaleInfoProvider
import ui.training.labels.StringProviderHolder
import ui.training.labels.StringProviders

@Composable
fun setActivityContent(
    activity: Activity,
    content: @Composable () -> Unit,
) {
    // Both casts throw ClassCastException unless the activity implements LocaleInfoProvider and
    // StringProviderHolder.
    CompositionLocalProvider(
        LocalLocale provides (activity as LocaleInfoProvider).localeInfo,
        StringProviders.labelProvider provides (activity as StringProviderHolder).provider,
        content = { content() },
    )
}
