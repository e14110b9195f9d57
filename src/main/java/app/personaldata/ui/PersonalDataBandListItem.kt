/*
 * Renders a lazy-list item holding the chat history block for the loaded personal data state. The
 * block is connected to a ChapterHost built from the coroutine scope, the clear-history option and
 * the shared dialog state holder.
 */
package app.personaldata.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.personaldata.ui2.PriviZaChatHistoryBlock
import com.jalvivo.obvibex.personaldata.screens.PersonalDataOption
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState
import kotlinx.coroutines.CoroutineScope

/**
 * List item with the AI companion chat history block.
 */
class PersonalDataBandListItem(
    private val state: PersonalDataState,
    private val scope: CoroutineScope,
    private val option: PersonalDataOption.ClearPriviZaChatHistory,
    private val stateHolder: MutableState<ComposableDialog?>
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Requires state to be PersonalDataState.Loaded; any other state makes the cast throw
     * ClassCastException during composition.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        PriviZaChatHistoryBlock(
            list = (state as PersonalDataState.Loaded).list,
            chapterHost = remember(scope, option) {
                ChapterHost(
                    scope = scope,
                    option = option,
                    stateHolder = stateHolder
                )
            }
        )
    }
}
