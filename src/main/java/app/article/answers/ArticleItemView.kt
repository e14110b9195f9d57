/*
 * Builds one article title item as a full-width, content-height layout measured by a custom
 * multi-measure policy. Holders for chains, the constraint state, the expanded flag, the
 * constraint set and a dismiss signal are remembered once and shared. The policy and the click
 * action read the same expandedState and constraintSet, while the content gets dismiss and
 * constraintState.
 */
package app.article.answers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import app.gardelia.ChainRemember
import app.gardelia.ConstraintSetRemember
import app.gardelia.ConstraintStateRemember

object ArticleItemView {

    /**
     * The suppression covers the deprecated MultiMeasureLayout call.
     */
    @Suppress("DEPRECATION")
    @Composable
    fun RenderArticleItem(
        item: PageContentProps.ArticleProps.TitleProps,
        parser: MarkupParser?
    ) {
        val modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .wrapContentHeight()
        val density = LocalDensity.current
        val chains = remember { ChainRemember.rememberChains(density) }
        val constraintState = remember { ConstraintStateRemember.rememberConstraintState() }
        val expandedState = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetRemember.rememberConstraintSet(constraintState) }
        // neverEqualPolicy makes every write count as a change, so readers are notified even
        // though Unit always equals Unit; a structural policy would drop such writes.
        val dismiss = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // The key 257 is a constant, so only a new chains value recreates the policy.
        val measurePolicy = remember(chains, 257) {
            QuestionLayoutPolicy(
                expandedState = expandedState,
                constraintSet = constraintSet,
                dismiss = dismiss,
                chains = chains
            )
        }
        val onClick = remember {
            ExpandToggleAction(
                expandedState = expandedState,
                constraintSet = constraintSet
            )
        }
        MultiMeasureLayout(
            modifier = modifier.semantics(
                mergeDescendants = false,
                properties = remember(chains) { ConstraintBlock(chains) }
            ),
            content = ArticleTitleContent(
                onClick = onClick,
                title = item,
                dismiss = dismiss,
                parser = parser,
                constraintState = constraintState
            ),
            measurePolicy = measurePolicy,
        )
    }
}
