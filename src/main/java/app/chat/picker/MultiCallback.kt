/*
 * Dispatches one of three unrelated callbacks chosen by kind, casting target and input to the
 * types that role needs. Kind 0 starts background work in the DescriptorFactory's viewModelScope
 * unless file access was denied. Kind 1 maps the events of a SyncHistoryResponse one by one
 * through ChatEventMapper. Any other kind calls placeChildren on each measured result in a vector.
 * A kind that does not match its arguments fails with a ClassCastException.
 */
package app.chat.picker

import kotlinx.coroutines.launch
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureResult
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import io.getstream.chat.android.client.api2.model.response.SyncHistoryResponse
import io.getstream.chat.android.ui.common.permissions.FilesAccess
import mapping.ChatEventMapper
import androidx.compose.runtime.collection.MutableVector

// Kind 0 reacts to file access, kind 1 maps synced events, any other kind places children
internal class MultiCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val result: Any?
        when (kind) {
            0 -> result = invokeChatActivity(target as DescriptorFactory, input as FilesAccess)
            1 -> result = invokeMessageParser(target as ChatEventMapper, (input as SyncHistoryResponse).events)
            else -> result = invokePositivePlacement(target as MutableVector<*>, input as Placeable.PlacementScope)
        }
        return result
    }

    private fun invokeChatActivity(viewModel: DescriptorFactory, filesAccess: FilesAccess): Any {
        // Any FilesAccess value other than DENIED launches AppServices on the background
        // dispatcher, and the returned job is not kept.
        if (filesAccess != FilesAccess.DENIED) {
            viewModel.viewModelScope.launch(AppDispatchers.background, block = AppServices(viewModel, null))
        }

        return Unit
    }

    private fun invokeMessageParser(mapper: ChatEventMapper, list: List<ChatEventDto>): List<Any?> {
        // The output keeps the size and order of the input, and an empty event list yields an
        // empty list.
        val chatEvents = ArrayList<Any?>(list.size)

        for (dto in list) {
            chatEvents.add(mapper.map(dto))
        }

        return chatEvents
    }

    private fun invokePositivePlacement(children: MutableVector<*>, scope: Placeable.PlacementScope): Any {
        // Only the first size entries of content are visited; slots beyond size are left untouched.
        val size = children.size

        for (index in 0 until size) {
            (children.content[index] as MeasureResult).placeChildren()
        }

        return Unit
    }
}
