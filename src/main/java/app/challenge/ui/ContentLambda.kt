/*
 * Wraps one of two composable pieces as a @Composable () -> Unit object so a caller can pass it
 * around as a plain lambda. Each secondary constructor stores a kind tag and its two arguments in
 * the untyped data and handler fields. invoke switches on that tag and casts the fields back
 * before drawing either a member item or a top app bar with only a back action.
 */
package app.challenge.ui

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.MemberProps
import app.ui.components3.NavAction
import app.ui.flow.FlowDispatchCallback
import app.ui.flow.ScaleChatsConsentWithdrawViewState
import app.appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * The private constructor means only the two secondary constructors can create instances, so kind,
 * data and handler always arrive as a matching set and the casts in invoke succeed.
 */
class ContentLambda private constructor(
    private val kind: Int,
    private val data: Any?,
    private val handler: Any?
) : @Composable () -> Unit {

    // changed is accepted but not used
    constructor(member: MemberProps, modifier: Modifier, changed: Int) : this(0, member, modifier)

    constructor(scope: CoroutineScope, viewState: ScaleChatsConsentWithdrawViewState) : this(1, scope, viewState)

    @Composable
    override fun invoke() {
        // Any kind other than 0 takes the app-bar branch; the shown constructors only ever set 0
        // or 1.
        if (kind == 0) {
            val modifier = handler as Modifier
            val props = data as MemberProps
            MemberItem(props, modifier)
        } else {
            val scope = data as CoroutineScope
            val viewState = handler as ScaleChatsConsentWithdrawViewState
            // The callback is remembered with scope and viewState as keys, so the same object
            // survives recompositions and is rebuilt only when either key changes.
            val onBackClick = remember(scope, viewState) {
                FlowDispatchCallback(0, scope, viewState)
            }
            TitledTopAppBar(
                modifier = Modifier.statusBarsPadding(),
                title = null,
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    emitEvent = true,
                    onClick = onBackClick
                )
            )
        }
    }
}
