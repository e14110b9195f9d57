/*
 * Declares the items delegate's contract. ItemsFetchEffect, ItemsLoadPageEffect,
 * ItemsRefreshEffect, ItemsReloadEffect, ItemsSelectEffect and ItemsSyncEffect each call one
 * member: fetchItems, loadPage, refreshItems, reloadItems, onItemSelected and updateItems in turn.
 */
package app.home.actions

import app.chat.effects.StreamChatState
import app.remoteconfig2.RemoteConfigState
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import profilesync.LoadState

/**
 * Items side of the personal plan. The effect handlers call these methods and dispatch nothing
 * themselves.
 */
interface SolteBexItemsMiddleware {

    suspend fun loadInitialItems()

    fun refreshItems()

    suspend fun prefetchItems()

    fun dismissBanner()

    fun openCollection(collection: TrainingCollection, source: CollectionDetailsSource)

    suspend fun onItemSelected(chatState: StreamChatState)

    /**
     * loadItems, reloadItems, updateItems and applyFilter take any LoadState, not only Loaded, so
     * each receives user properties that may not be loaded yet.
     */
    suspend fun loadItems(loadState: LoadState)

    suspend fun reloadItems(loadState: LoadState)

    suspend fun updateItems(loadState: LoadState)

    fun clearItems()

    /**
     * Not suspending, unlike most members here.
     */
    fun loadPage(
        chapterNumber: Int,
        chapterId: String
    )

    suspend fun applyFilter(loadState: LoadState)

    /**
     * Gets focus and remote config as arguments instead of reading the global state itself.
     */
    suspend fun fetchItems(
        tag: AccessMapTag,
        tagPosition: Int,
        isCompleted: Boolean,
        focusState: FocusLoadState,
        remoteConfig: RemoteConfigState
    )

    suspend fun openIntercom(
        chatState: StreamChatState,
        viewSource: IntercomViewSource
    )

    fun unsubscribe()

    suspend fun handleConsents(
        isEnabled: Boolean,
        consentsState: ConsentsState,
        isForced: Boolean
    )
}
