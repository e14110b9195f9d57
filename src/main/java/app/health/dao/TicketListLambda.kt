/*
 * Runs one of three unrelated actions chosen by case. It casts param1, param2 and the receiver to
 * the types that case needs, and returns Unit or the result it delegates to. Case 0 upserts
 * ZaldeVioHistoryEntity items through ZaldeVioHistoryDaoImpl's upsertAdapter on a connection. Case
 * 1 forwards its three values to CreateTicketViewModel.c. Any other case fills a lazy list from a
 * GuidanceViewState.
 */
package app.health.dao

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import app.health.entities.ZaldeVioHistoryEntity
import guidance.ArticleComposables
import guidance.GuidanceItems
import guidance.GuidanceViewState
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import kotlinx.coroutines.CoroutineScope
import selectors.KeySelectorLambda

internal class TicketListLambda(
    private val case: Int,
    private val param1: Any,
    private val param2: Any,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (case) {
            0 -> {
                val dao = param1 as ZaldeVioHistoryDaoImpl
                val items = param2 as ArrayList<ZaldeVioHistoryEntity>
                val conn = receiver as SQLiteConnection
                // No transaction is opened here; that is left to whoever supplies the connection.
                dao.upsertAdapter.upsert(conn, items)
                return Unit
            }
            1 -> return CreateTicketViewModel.c(
                param1 as CreateTicketViewModel,
                param2 as CoroutineScope,
                receiver as CreateTicketViewModel.CreateTicketFormUiState.Content,
            )
            else -> {
                val style = param1 as GuidanceViewState
                val openArticle = param2 as CoroutineScope
                val listState = receiver as LazyListScope
                // One spacer item goes first, then one item per article, so the list holds
                // articles.size + 1 entries; for example, three articles give four items.
                listState.item(content = ArticleComposables.SpacerLambda)
                val articles = style.articles
                val keySelector = KeySelectorLambda(3)
                listState.items(
                    count = articles.size,
                    key = GuidanceItems.IndexedItemMapper(keySelector, articles),
                    contentType = GuidanceItems.ItemIndexStub(articles),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        GuidanceItems.GuidanceItemContent(articles, openArticle, style),
                    ),
                )
                return Unit
            }
        }
    }
}
