package textutils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.commonui.elements.HighlightParser

/** [text] with its <b>...</b> parts in [color] (written from its caller, the home gym equipment tiles). */
fun annotatedText(color: Color, text: String): AnnotatedString = HighlightParser.parse(color, text)
