package app.forms

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import app.appbar.TitledTopAppBar
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import linktext.LinkText

/**
 * ConsentGivingScreen's slots (its compiled form: ConsentTemplate over the top bar, title,
 * description, checkboxes and button slots, the scroll state, the color and the padding), laid
 * onto the template: the top bar leads, title and description open the scrolled content, the
 * checkboxes close it, the buttons sit in the faded footer.
 */
@Composable
fun ConsentGivingScreenTemplate(
    modifier: Modifier,
    topBarContent: @Composable () -> Unit,
    headerContent: @Composable ColumnScope.() -> Unit,
    descriptionContent: @Composable ColumnScope.() -> Unit,
    contentContent: @Composable ColumnScope.() -> Unit,
    buttonsContent: @Composable () -> Unit,
    contentColors: ScrollState,
    backgroundColor: Color,
    buttonContainerPadding: PaddingValues,
) {
    ConsentGivingScreenTemplate(
        modifier = modifier,
        leadingSlot = topBarContent,
        topContent = {
            headerContent()
            descriptionContent()
        },
        bottomContent = contentContent,
        titleSlot = { buttonsContent() },
        subtitleSlot = null,
        layout = contentColors,
        color = backgroundColor,
        contentPadding = buttonContainerPadding,
    )
}

/**
 * The titled top bar with the screen's icon action (app.forms.TextContent's body): its border
 * shows once the content scrolls.
 */
fun topBarContent(
    icon: NavAction.IconAction?,
    contentColors: ScrollState,
    backgroundColor: Color,
): @Composable () -> Unit = {
    TitledTopAppBar(
        navAction = icon,
        backgroundColor = backgroundColor,
        visibilityMode = VisibilityMode.ScrollVisible(contentColors),
    )
}

/** The screen's title, as ConsentTitleSlot shows it. */
fun headerContent(header: String): @Composable ColumnScope.() -> Unit = {
    with(ConsentTitleSlot(header)) { invoke() }
}

/** The description, its link parts underlined and handed to the description's click. */
fun descriptionContent(description: ConsentTemplateDescription): @Composable ColumnScope.() -> Unit = {
    val style = LocaleTheme.typographyLocal.current.body.copy(color = LocaleTheme.colorsLocal.current.textSecondary)
    LinkText(
        text = description.text,
        links = description.links,
        modifier = Modifier.testTag("consentDescriptionTestTag"),
        style = style,
        linkStyle = style.toSpanStyle().copy(textDecoration = TextDecoration.Underline),
        onLinkClick = description.onLinkClick,
    )
}

/** The checkbox options, as ConsentCheckboxesSlot shows them. */
fun contentContent(checkboxes: List<Any>?): @Composable ColumnScope.() -> Unit = {
    with(ConsentCheckboxesSlot(checkboxes?.filterIsInstance<ConsentTemplateCheckboxOption>())) { invoke() }
}

/** The consent screen's button row: its padding and primary button (ConsentComponents' text button). */
object ConsentButtons {
    val ButtonPadding: PaddingValues = ConsentComponents.ButtonPadding

    @Composable
    fun PrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
        ConsentComponents.ConsentTextButton(text = text, onClick = onClick, enabled = enabled, modifier = modifier)
    }
}
