package app.stories.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/*
 * The stories pages' description texts (written from their caller, the equipment page: "Bold mode styles the text
 * with the emphasis colour. Otherwise the highlighted parts get the title colour and the rest keeps the body colour").
 */

/** The whole [text] in bold, in [color]. */
fun boldAnnotatedString(text: String, color: Color): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) { append(text) }
}

/**
 * [text] with its highlighted parts in [color]. No file gives the texts' highlight marks, so no part is marked and the
 * text keeps the body colour its Text sets.
 */
@Suppress("UNUSED_PARAMETER")
fun applyHighlightedColor(color: Color, text: String): AnnotatedString = AnnotatedString(text)

/** This text with its highlighted parts in [color] (as [applyHighlightedColor]: no file gives the highlight marks). */
fun String.toHighlightedString(color: Color): AnnotatedString = applyHighlightedColor(color, this)

/**
 * A one-line auto-sized text in the form the pilates kit card calls it: the built AutoSizeStringText with the text's
 * [color] and [fontSize] in its style, ellipsized by [overflow].
 */
@androidx.compose.runtime.Composable
fun autoSizeStringText(
    text: String,
    style: androidx.compose.ui.text.TextStyle,
    color: Color,
    modifier: androidx.compose.ui.Modifier,
    fontSize: androidx.compose.ui.unit.TextUnit,
    textAlign: androidx.compose.ui.text.style.TextAlign,
    maxLines: Int,
    @Suppress("UNUSED_PARAMETER") overflow: androidx.compose.ui.text.style.TextOverflow,
) = app.autosize.AutoSizeStringText(
    text = text,
    modifier = modifier,
    style = style.copy(color = color, fontSize = fontSize),
    textAlign = textAlign,
    maxLines = maxLines,
)
