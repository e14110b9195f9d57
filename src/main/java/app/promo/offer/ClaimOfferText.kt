/*
 * Renders a paragraph in which given substrings become tappable links and a few offer phrases are
 * emphasised. ClaimOfferText keeps one pressed flag per link URL and the latest text layout in
 * Compose state. It builds the styled string through buildAnnotatedLabel and installs a
 * LinkClickHandler as the pointer input block. The handler sets a flag during a press, which
 * recomposes the text with the pressed colour, and reports the URL on a tap.
 */
package app.promo.offer

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.compose.draw.string

@Suppress("LongParameterList")
@Composable
public fun ClaimOfferText(
    text: String,
    links: Map<String, String>,
    label: String,
    modifier: Modifier,
    style: TextStyle,
    linkStyle: SpanStyle,
    labelStyle: SpanStyle = style.toSpanStyle().copy(fontWeight = FontWeight.Bold),
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLinkClick: (String) -> Unit
) {
    // Flags are keyed by URL, not by link text, so two link texts pointing to the same URL share
    // one flag and light up together.
    val resolvedURls = links.values.associateWith { remember { mutableStateOf(false) } }.toMutableMap()
    val linkColor = linkStyle.color
    // a pressed link is shown at half of its normal alpha
    val pressedLinkColor = if (linkColor != Color.Unspecified) {
        // For example, a fully opaque link colour becomes alpha 0.5; when neither style gives a
        // colour, the fixed colour below is used.
        linkColor.copy(alpha = linkColor.alpha / 2f)
    } else if (style.color != Color.Unspecified) {
        style.color.copy(alpha = style.color.alpha / 2f)
    } else {
        // fallback tint from the app theme
        LocalAppColors.current
        Color(0x80888888)
    }
    // The label is rebuilt on every composition and reads the flags, which is how a press becomes
    // visible.
    val annotatedTextLabel = buildAnnotatedLabel(
        text = text,
        links = links,
        linkStates = resolvedURls,
        label = label,
        linkStyle = linkStyle,
        labelStyle = labelStyle,
        pressedLinkColor = pressedLinkColor
    )
    // Set by onTextLayout below and read by the handler to turn a touch position into a character
    // offset; until the first layout it is null and touches do nothing.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(value = null) }
    // A new handler is built whenever the text, links, label, the flag map or the callback changes;
    // not on a press, which only restyles the label, so the press is not cancelled.
    val clickHandlerKey = remember(text, links, label, resolvedURls, onLinkClick) {
        LinkClickHandler(
            textLayoutResult,
            annotatedTextLabel,
            resolvedURls,
            onLinkClick
        )
    }
    // The handler instance serves as the gesture block, and onLinkClick is the key that restarts
    // it.
    val custom = modifier.then(
        Modifier.pointerInput(
            onLinkClick,
            clickHandlerKey
        )
    )

    BasicText(
        text = annotatedTextLabel,
        modifier = custom,
        style = style,
        onTextLayout = { result ->
            textLayoutResult.value = result
            onTextLayout(result)
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines
    )
}

/**
 * For every entry of links, styles the first occurrence of its key with linkStyle, using the
 * pressed colour while that URL's flag is set, and tags it "URL" with the address; then it applies
 * labelStyle to the one-year phrase, the label and the per-year sum wherever they are found.
 */
@Composable
private fun buildAnnotatedLabel(
    text: String,
    links: Map<String, String>,
    linkStates: Map<String, MutableState<Boolean>>,
    label: String,
    linkStyle: SpanStyle,
    labelStyle: SpanStyle,
    pressedLinkColor: Color,
): AnnotatedString {
    val annotatedString =
        buildAnnotatedString {
        append(text = text)

        links.forEach { (match, url) ->
            val startIndex = text.indexOf(string = match)
            val endIndex = startIndex + match.length
            val isSelected = linkStates[url]?.value ?: false
            val color = if (isSelected) pressedLinkColor else linkStyle.color
            addStyle(
                style = linkStyle.copy(
                    color = color
                ),
                start = startIndex,
                end = endIndex
            )
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = startIndex,
                end = endIndex
            )
        }

        val oneYear = R.string.yearly_gift_1_year.string()
        // The per-year phrase is built from a resource with the label as argument, so it only
        // matches when the text uses that exact wording.
        val sumPerYear = R.string.yearly_gift_sum_per_year.string(label)

        val oneYearStart = text.indexOf(oneYear)
        val oneYearEnd = oneYear.length + oneYearStart
        // An index of -1 means the phrase is absent, and nothing is styled.
        if (oneYearStart > -1) {
            addStyle(labelStyle, oneYearStart, oneYearEnd)
        }

        val labelStart = text.indexOf(label)
        val labelEnd = label.length + text.indexOf(label)
        if (labelStart > -1) {
            addStyle(labelStyle, labelStart, labelEnd)
        }

        // the one-year text can appear a second time later in the text
        val secondOneYearStart = text.indexOf(oneYear, oneYear.length + text.indexOf(oneYear))
        val secondOneYearEnd = oneYear.length + secondOneYearStart
        if (secondOneYearStart > -1) {
            addStyle(labelStyle, secondOneYearStart, secondOneYearEnd)
        }

        val sumPerYearStart = text.indexOf(sumPerYear)
        val sumPerYearEnd = sumPerYear.length + sumPerYearStart
        if (sumPerYearStart > -1) {
            addStyle(labelStyle, sumPerYearStart, sumPerYearEnd)
        }
    }

    return annotatedString
}
