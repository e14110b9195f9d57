/*
 * Maps a clear-chat-history option to its own action flow; the chat history block uses it as its
 * value mapper.
 */
package app.personaldata.ui2

import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import actions.ActionFlow

internal class OptionValueMapper : (PersonalDataAction.ClearPriviZaChatHistory) -> ActionFlow<*> {

    override fun invoke(option: PersonalDataAction.ClearPriviZaChatHistory): ActionFlow<*> = option.action
}
