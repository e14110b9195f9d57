/*
 * Lays out a centred column for a stories welcome page: a fixed top gap, an optional title, an
 * optional description, then the caller's content. The title and the description each appear only
 * when they are non-null. The description is drawn as an AnnotatedString when it is one, so its
 * spans are kept, or as a plain String otherwise.
 */
package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * pageContent runs in ColumnScope, so the caller can use column modifiers such as weight on the
 * content placed under the text.
 */
@Composable
internal fun StoriesWelcomeLayout(
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    title: String?,
    description: CharSequence?,
    pageContent: @Composable ColumnScope.() -> Unit
) {
    // fillMaxSize comes before padding, so the column takes the whole area and innerPadding then
    // insets its content inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(innerPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        if (title != null) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("storiesWelcomeTitleTestTag"),
                text = title,
                style = LocaleTheme.typographyLocal.current.titleMedium,
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
            )
            // This 8 dp gap belongs to the title, so with a null title the description sits right
            // under the 16 dp top spacer.
            Spacer(modifier = Modifier.height(8.dp))
        }
        if (description != null) {
            // The when picks the matching Text overload: an AnnotatedString keeps its styles and a
            // String is drawn plain. Any other CharSequence, such as a StringBuilder, throws
            // IllegalStateException during composition.
            when (description) {
                is AnnotatedString -> Text(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .testTag("storiesDescriptionTestTag"),
                    text = description,
                    style = LocaleTheme.typographyLocal.current.subheadlineMedium,
                    color = LocaleTheme.colorsLocal.current.textSecondary,
                    textAlign = TextAlign.Center,
                )
                is String -> Text(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .testTag("storiesDescriptionTestTag"),
                    text = description,
                    style = LocaleTheme.typographyLocal.current.subheadlineMedium,
                    color = LocaleTheme.colorsLocal.current.textSecondary,
                    textAlign = TextAlign.Center
                )
                else -> error("Unsupported CharSequence subtype")
            }
        }
        // The page content follows the text with no added spacing and keeps the column's centred
        // horizontal alignment.
        pageContent()
    }
}
