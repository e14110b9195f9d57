package app.commonui.elements

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.d3_2
import app.ui.color.ColorsKt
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
    linkStyle: SpanStyle = style.a.copy(textDecoration = a5.h_2.c),
    softWrap: Boolean = true,
    overflow: Int = 1,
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

    // 16L is the packed value of an unspecified color
    val highlightColor = when {
        // Derived from the link colour when it is specified. Otherwise it comes from the style's
        // colour, and otherwise from the theme background.
        linkStyle.a.b() != 16L ->
            r3.c0_2
                .b(
                    r3.c0_2.d(linkStyle.a.b()) / 2f,
                    linkStyle.a.b()
                )
        style.b() != 16L ->
            r3.c0_2
                .b(
                    r3.c0_2.d(style.b()) / 2f,
                    style.b()
                )
        else ->
            ColorsKt
                .backgroundColorLong(LocaleTheme.colorsLocal.current)
    }

    val stringBuilder = StringBuilder(16)
    val list = com.lansano.otpublishers.headless.Internal.Helper.k_2.a()

    // Build the annotated string with clickable links
    stringBuilder.append(text)

    linkPositions.forEach { position ->
        val isPressed = pressedStates[position]?.value == true
        // Reading the pressed state during composition makes a press recompose the string with the
        // highlight colour.
        val linkColor = if (isPressed) highlightColor else linkStyle.a.b()
        // Each link adds two ranges over the same span. One carries the style, the other is tagged
        // "URL" with the url that presses and taps look up.
        list.add(
            AnnotatedString.Builder.a_2(
                position.start,
                linkStyle.copy(color = linkColor),
                position.end,
                8
            )
        )
        list.add(
            AnnotatedString.Builder.a_2(
                "URL",
                position.start,
                position.end,
                d3_2.a(position.tag)
            )
        )
    }

    val annotatedText = stringBuilder.toString()
    // Turn the collected ranges into the ranges of the finished string
    val list2 = ArrayList<Any?>(list.size)
    val size = list.size
    var index = 0
    // The index advances by the call's return value, not by one.
    while (index < size) {
        index = androidx.compose.ui.text.d_2.a(stringBuilder, list[index] as AnnotatedString.Builder.a_2<*>, list2, index, 1)
    }
    val annotatedLinkString = AnnotatedString(annotatedText, list2)

    // Set by the layout callback. It stays null until the first layout, so presses and taps before
    // that do nothing.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Handle presses and taps on the links
    val pressIndicator = remember(annotatedLinkString, linkPositions, pressedStates, onLinkClick) {
        PointerInputEventHandler {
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
                        val position = layoutResult.b.g(offset.packedValue)

                        // Check if position is within any link bounds
                        val clickedStringAnnotation = annotatedLinkString
                            .b(position, position, "URL")
                            .firstOrNull()

                        // If a link was tapped, call the click handler
                        if (clickedStringAnnotation != null) {
                            onLinkClick(clickedStringAnnotation.a)
                        }
                    }
                }
            )
        }
    }

    // Keyed on onLinkClick, so passing a new callback restarts gesture detection.
    val m = modifier.then(
        other = Modifier.pointerInput(onLinkClick, pressIndicator)
    )

    // Create a stable reference to onTextLayoutCallback
    val textLayoutCallback = remember(safeOnTextLayout) {
        TextChangeHandler(
            textLayout = textLayoutResult,
            onTextLayout = safeOnTextLayout
        )
    }

    h2.k0_2.a(
        text = annotatedLinkString,
        modifier = m,
        style = style,
        onTextLayout = textLayoutCallback,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines
    )
}
