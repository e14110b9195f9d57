package app.commonui.elements

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocaleTheme

/**
 * HyperlinkText displays text with clickable hyperlinks.
 *
 * This composable handles pointer events and determines which link was clicked
 * by measuring text layout.
 *
 * @param text The text content
 * @param links Map of link text to URL
 * @param modifier Modifier for the text
 * @param style TextStyle to apply
 * @param linkStyle Style for the links
 * @param softWrap Whether text should wrap
 * @param overflow How text should handle overflow
 * @param maxLines Maximum lines to display
 * @param onTextLayout Callback for text layout changes
 * @param onLinkClick Callback when a link is clicked with the link's URL
 */
@Composable
fun HyperlinkText(
    text: String,
    links: Map<String, String>,
    modifier: Modifier = Modifier,
    style: TextStyle,
    linkStyle: SpanStyle = style.toSpanStyle().copy(textDecoration = TextDecoration.Underline),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    onLinkClick: (String) -> Unit,
) {
    // Remembered so that a null callback keeps one stable instance and the layout handler below is
    // not rebuilt.
    val safeOnTextLayout = onTextLayout ?: remember { NoOpTextCallback() }

    // Find every occurrence of each link text in the text
    val linkPositions: List<LinkRange> = remember(text, links) {
        buildList {
            links.forEach { (linkText, url) ->
                var startIndex = 0
                // Each link text is searched on its own. Matches of different link texts can
                // therefore overlap.
                while (startIndex < text.length) {
                    val foundIndex = text.indexOf(linkText, startIndex)
                    if (foundIndex == -1) break

                    // The end is exclusive. For "see terms" with link text "terms", the range is
                    // start 4 and end 9.
                    val endIndex: Int = foundIndex + linkText.length
                    add(
                        LinkRange(
                            tag = url,
                            start = foundIndex,
                            end = endIndex
                        )
                    )
                    // Searching resumes after the match, so overlapping occurrences of the same
                    // link text are not recorded.
                    startIndex = endIndex
                }
            }
        }
    }

    // Create a pressed state for each link using the linkPositions directly
    val pressedStates = remember(linkPositions) {
        // Keyed by linkPositions, so a change to text or links resets every link to not pressed.
        linkPositions.associateWith { mutableStateOf(false) }
    }

    val highlightColor = when {
        // Half the alpha of the link colour when it is specified. Otherwise it comes from the
        // style's colour, and otherwise from the theme background.
        linkStyle.color != Color.Unspecified -> linkStyle.color.copy(alpha = linkStyle.color.alpha / 2f)
        style.color != Color.Unspecified -> style.color.copy(alpha = style.color.alpha / 2f)
        else -> LocaleTheme.colorsLocal.current.background
    }

    // Build the annotated string with clickable links
    val annotatedLinkString = buildAnnotatedString {
        append(text)
        linkPositions.forEach { position ->
            val isPressed = pressedStates[position]?.value == true
            // Reading the pressed state during composition makes a press recompose the string with
            // the highlight colour.
            val linkColor = if (isPressed) highlightColor else linkStyle.color
            // Each link adds two ranges over the same span. One carries the style, the other is
            // tagged "URL" with the url that presses and taps look up.
            addStyle(linkStyle.copy(color = linkColor), position.start, position.end)
            addStringAnnotation("URL", position.tag, position.start, position.end)
        }
    }

    // Set by the layout callback. It stays null until the first layout, so presses and taps before
    // that do nothing.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Handle presses and taps on the links
    val pressIndicator = remember(linkPositions, pressedStates, onLinkClick) {
        val handler: suspend PointerInputScope.() -> Unit = {
            detectTapGestures(
                onPress = HyperlinkPressCoroutine(
                    textLayoutResult,
                    annotatedLinkString,
                    linkPositions,
                    pressedStates
                ),
                onTap = { offset ->
                    // Get the position of the tap in text
                    textLayoutResult.value?.let { layoutResult ->
                        val position = layoutResult.getOffsetForPosition(offset)

                        // Check if position is within any link bounds
                        val clickedStringAnnotation = annotatedLinkString
                            .getStringAnnotations("URL", position, position)
                            .firstOrNull()

                        // If a link was tapped, call the click handler
                        if (clickedStringAnnotation != null) {
                            onLinkClick(clickedStringAnnotation.item)
                        }
                    }
                }
            )
        }
        handler
    }

    // Keyed on onLinkClick, so passing a new callback restarts gesture detection.
    val m = modifier.then(
        other = Modifier.pointerInput(onLinkClick, pressIndicator)
    )

    // Create a stable reference to onTextLayoutCallback
    val textLayoutCallback = remember(safeOnTextLayout) {
        TextChangeHandler(
            state = textLayoutResult,
            onChange = safeOnTextLayout
        )
    }

    BasicText(
        text = annotatedLinkString,
        modifier = m,
        style = style,
        onTextLayout = textLayoutCallback,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines
    )
}
