package app.ui.tablerows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The labeled table row in the form the fitness tracker panel's connection rows call it: [content] is the text shown
 * as the row's label (the design system's [app.ui.components2.TableRowLabeled]).
 */
@Composable
fun TableRowLabeled(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
) = app.ui.components2.TableRowLabeled(title = title, modifier = modifier, label = content)
