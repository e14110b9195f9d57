/*
 * Fills a lazy list for the help screen from the view state: an optional email warning card, a
 * 24dp top gap, one button per issue, and a 16dp bottom gap. Each button's click action is built
 * from the navigator scope, the state and the issue.
 */
package bracelet.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.actions.ModePairLaunchAction
import kotlinx.coroutines.CoroutineScope

class HelpIssuesLazyColumn(
    private val navigator: CoroutineScope,
    private val state: HelpIssuesViewState
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope): Unit = with(listScope) {
        // The warning card is added only when the state holds a non-null email.
        state.email?.let {
            item {
                Card(content = EmailWarningCard(it))
            }
        }
        item {
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Items are addressed by index into state.issues, and their keys come from a
        // BraceletItemMapper built over the same state.
        items(
            state.issues.size,
            key = BraceletItemMapper(
                state
            )
        ) { index ->
            run {
                val issue = state.issues[index]
                IssueButton(
                    title = issue.titleRes,
                    imageRes = issue.imageRes,
                    onClickAction = remember(navigator, state, issue) {
                        ModePairLaunchAction(navigator, state, issue, 1)
                    },
                    modifier = Modifier.testTag("help_issues_list_item_%d".format(issue.type.ordinal))
                )
            }
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
