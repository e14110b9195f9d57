package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * A story page's frame (written from its callers): the title and subtitle, then the optional header image content and
 * the page's own [content], under the page's insets ([innerPadding]), as the welcome layout draws them.
 */
@Composable
fun StoriesPageTemplate(
    innerPadding: PaddingValues,
    headerImageContent: (@Composable ColumnScope.() -> Unit)?,
    title: String?,
    subtitle: CharSequence?,
    content: @Composable ColumnScope.() -> Unit,
) {
    StoriesWelcomeLayout(innerPadding = innerPadding, title = title, description = subtitle) {
        headerImageContent?.invoke(this)
        content()
    }
}

/** The form the equipment page calls it in: no header image, the subtitle as [subTitle]. */
@Composable
fun StoriesPageTemplate(
    contentPadding: PaddingValues,
    title: String?,
    subTitle: CharSequence?,
    content: @Composable ColumnScope.() -> Unit,
) = StoriesPageTemplate(innerPadding = contentPadding, headerImageContent = null, title = title, subtitle = subTitle, content = content)
