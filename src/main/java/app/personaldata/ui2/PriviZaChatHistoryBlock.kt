/*
 * Renders the chat history section after rewiring the clear option, so that pressing it calls the
 * caller's onClearClick instead of the option's own action. The rewritten list then goes to
 * ConsentOptionsSection with the chat history consent type, the ClearPriviZaChatHistory class and
 * OptionValueMapper, which reads the replaced action back out.
 */
package app.personaldata.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataConsentType
import com.jalvivo.workoutme.R
import actions.ActionFlow

@Composable
fun PriviZaChatHistoryBlock(
    optionsList: List<PersonalDataAction>,
    onClearClick: () -> Unit,
) {
    // Only ClearPriviZaChatHistory entries are copied with a new action; all other options pass
    // through unchanged, and the list order is kept.
    val updatedList = optionsList.map { option ->
        if (option is PersonalDataAction.ClearPriviZaChatHistory) {
            // The new ActionFlow gets null as its first argument and a block that only calls
            // onClearClick.
            option.copy(action = ActionFlow(null) {
                onClearClick()
            })
        } else {
            option
        }
    }
    ConsentOptionsSection(
        optionsList = updatedList,
        consentType = PersonalDataConsentType.PriviZaChatHistory,
        optionClassType = PersonalDataAction.ClearPriviZaChatHistory::class,
        titleIconVectorRes = painterResource(R.drawable.ic_ai_companion),
        sectionTitle = stringResource(R.string.manage_personal_data_bettermind_chat_history_title),
        sectionSubtitle = stringResource(R.string.manage_personal_data_bettermind_chat_history_description),
        buttonCaption = stringResource(R.string.manage_personal_data_bettermind_clear_chat_history),
        modifier = Modifier
            .padding(top = 24.dp)
            .testTag("pdmBetterMindChatHistoryBlock"),
        valueMapper = remember { OptionValueMapper() }
    )
}
