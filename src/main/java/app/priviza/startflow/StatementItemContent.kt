/*
 * Wraps StatementCard for one ChatStatement and adds 8dp of space below it. A tap first reports
 * the statement with the fixed value 2 through onStatementShown. It then resolves the statement's
 * text through the passed Context and hands the string to onTextLoaded.
 */
package app.priviza.startflow

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.priviza.chat.ChatStatement

@Composable
private fun AnimatedVisibilityScope.StatementItemContent(
    statement: ChatStatement,
    onStatementShown: (ChatStatement, Int) -> Unit,
    onTextLoaded: (String) -> Unit,
    context: Context
) {
    StatementCard(
        statement = statement,
        onClick = {
            onStatementShown(statement, 2)
            onTextLoaded(context.getString(statement.textResId))
        },
        modifier = Modifier.padding(bottom = 8.dp)
    )
}
