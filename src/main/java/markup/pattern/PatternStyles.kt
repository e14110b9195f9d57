/*
 * Extension builders that wrap a compiled Pattern with vararg styles. They pick one of three rule
 * types by the type and storage of those styles.
 */
package markup.pattern

import androidx.compose.ui.text.SpanStyle
import java.util.regex.Pattern

public fun Pattern.withStyles(vararg styles: Any): ObjectStylePattern =
    ObjectStylePattern(pattern = this, styleSet = ObjectArrayToList(styles))

public fun Pattern.withSpanStyles(vararg styles: SpanStyle): SpanStylePattern =
    SpanStylePattern(pattern = this, styleSet = ArrayToListProvider(styles))

/**
 * The styles stay an array here, not a list provider.
 */
public fun Pattern.withSpanArrayStyles(vararg styles: SpanStyle): SpanArrayPattern =
    SpanArrayPattern(pattern = this, spanStyles = styles)
