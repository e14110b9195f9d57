/*
 * Turns a selected-statement event into a chat StatementSelected action that carries its text and
 * choice number, and sends it through the dependencies' action dispatcher.
 */
package priviza.chat

import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

internal suspend fun statementSelectedAction(
    viewStateInput: StatementSelectedEventData,
    mapper: ChatViewStateDependencies,
) {
    val action =
        PriviZaAction.Chat.StatementSelected(
            selectedStatement = viewStateInput.text,
            choiceNumber = viewStateInput.choiceNumber,
        )
    mapper.actionDispatcher.dispatch(action)
}
