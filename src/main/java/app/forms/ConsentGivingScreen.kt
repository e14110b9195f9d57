/*
 * Fills the generic consent template with slot contents built from a header, a description, an
 * optional top-bar icon, an optional checkbox list and an optional primary button. The same colors
 * and padding go to both the top bar and the template, so the two stay consistent.
 */
package app.forms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.ScrollState as ContentColors
import androidx.compose.foundation.rememberScrollState as defaultContentColors
import androidx.compose.ui.graphics.Color
import app.theme.LocaleTheme
import app.ui.components3.NavAction

/**
 * Under an import alias, contentColors has type ScrollState. Its default remembers a new scroll
 * state, and that one instance is shared by the top bar and the template.
 */
@Composable
fun ConsentGivingScreen(
    modifier: Modifier = Modifier,
    header: String,
    description: ConsentTemplateDescription,
    icon: NavAction.IconAction?,
    checkboxes: List<Any>?,
    button: ConsentTemplateAction?,
    contentColors: ContentColors = defaultContentColors(),
    backgroundColor: Color = LocaleTheme.colorsLocal.current.valueN0,
    buttonContainerPadding: PaddingValues = ConsentButtons.ButtonPadding
) {

    ConsentGivingScreenTemplate(
        modifier = modifier,
        topBarContent = topBarContent(
            icon = icon,
            contentColors = contentColors,
            backgroundColor = backgroundColor
        ),
        headerContent = headerContent(header),
        descriptionContent = descriptionContent(description),
        contentContent = contentContent(checkboxes),
        buttonsContent = {
            if (button != null) {
                // A null button leaves the buttons slot empty. The test tag lets UI tests find the
                // primary button.
                ConsentButtons.PrimaryButton(
                    button.text,
                    button.isEnabled,
                    button.onClick,
                    Modifier.testTag("consentPrimaryButtonTestTag")
                )
            }
        },
        contentColors = contentColors,
        backgroundColor = backgroundColor,
        buttonContainerPadding = buttonContainerPadding
    )
}
