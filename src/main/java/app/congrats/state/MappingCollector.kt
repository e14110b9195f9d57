/*
 * Turns each reading state it receives into a congrats state and emits it downstream. A loaded
 * reading becomes a loaded congrats state carrying the page id and the page content mapped to
 * display props, and anything else becomes the initial state. Each emit maps and forwards exactly
 * one value, in the order received.
 */
package app.congrats.state

import actions.ActionFlow
import app.article.page2.CongratsPropsLambda
import app.providers3.ReadingState
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsState
import com.jalvivo.obvibex.cbt.screens.congrats.CongratsViewModel
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val downstream: FlowCollector<CongratsState>, private val viewModel: CongratsViewModel) : FlowCollector<ReadingState> {
    override suspend fun emit(value: ReadingState) {
        val reading: ReadingState = value
        val state = if (reading is ReadingState.Loaded) {
            val page = reading.data.page
            val propsMapper = this.viewModel.mapper.propsMapper
            CongratsState.Loaded(
                page.id, page.content.map {
                    if (it is PageContent.Heading) {
                        PageContentProps.Heading(it.value)
                    } else if (it is PageContent.Paragraph) {
                        PageContentProps.Paragraph(it.value)
                    } else if (it is PageContent.Interactive) {
                        // Only interactive content gets an action flow, built around the props
                        // mapper read once per emitted state above; the block's boolean argument
                        // is always true here.
                        PageContentProps.PageContentBlock(it.value, true, ActionFlow(null, CongratsPropsLambda(propsMapper)))
                    } else if (it is PageContent.Divider || it is PageContent.Image || it is PageContent.Spacer || it is PageContent.Question || it is PageContent.Video || it is PageContent.Audio || it is PageContent.Gallery || it is PageContent.Table) {
                        // Content types without a props representation
                        PageContentProps.Unsupported
                    } else {
                        // Reached only by a content subtype not listed above; the exception ends
                        // the collection instead of emitting a state.
                        throw NoWhenBranchMatchedException()
                    }
                }
            )
        } else {
            CongratsState.Initial
        }
        this.downstream.emit(state)
    }
}
