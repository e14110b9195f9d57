/*
 * Acts as one Function0 whose body is chosen by an integer fixed at construction. The same
 * receiver object is cast to a different type in each branch. The branches build view model
 * factories, a DomainMapper, modal content or a layout-node side effect.
 */
package app.profile.challenge

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.requireLayoutNode
import app.compose.scope.ModalNsScope
import app.state.lambdas.StateLambdas
import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment
import com.jalvivo.obvibex.profile.screens.myprofile.challenge.ChallengeLoginWarningBottomSheetFragment
import common.viewmodel.SimpleViewModelProviderFactory
import common.viewmodel.ViewModelProviderFactory
import mapping.DomainMapper
import ui.selection.SelectionNodeElement

// One Function0 shared by several unrelated callers; switchingField selects which body runs.
class ChallengeLoginWarningSwitchProvider(
    private val switchingField: Int,
    private val receiver: Any,
) : Function0<Any> {
    /**
     * The cast in each branch is unchecked, so a receiver of the wrong type for switchingField
     * throws ClassCastException when invoke runs, not at construction. Any value outside 0 to 3,
     * negatives included, takes the else branch.
     */
    override operator fun invoke(): Any = when (switchingField) {
        0 -> {
            val fragment = receiver as ChallengeLoginWarningBottomSheetFragment
            // The view model is created with the source read from the fragment's navigation
            // arguments.
            SimpleViewModelProviderFactory(
                fragment.viewModelProvider.create(fragment.navArgs.source)
            )
        }
        1 -> with(receiver as StateLambdas) {
            DomainMapper(
                serviceOrFormFunction, transformerConfig.incomingChannelTransformer,
                transformerConfig.incomingMessageTransformer,
                transformerConfig.incomingUserTransformer
            )
        }
        2 -> (receiver as ModalNsScope).content()
        3 -> {
            val node: LayoutNode = (receiver as SelectionNodeElement).requireLayoutNode()
            if (!node.x) {
                node.requireOwner().l(node)
            }
            // Unit is returned explicitly because an if without else cannot serve as the branch's
            // value.
            Unit
        }
        else -> ViewModelProviderFactory((receiver as WelcomeWebFlowFragment).viewModelProvider)
    }
}
