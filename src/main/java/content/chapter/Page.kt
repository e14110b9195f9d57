/*
 * One page: its content blocks in order, plus whether it is finished.
 */
package content.chapter

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent

data class Page(
    val id: String,
    val content: List<PageContent>,
    val isFinished: Boolean,
)
