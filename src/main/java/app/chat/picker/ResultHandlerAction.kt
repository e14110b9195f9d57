/*
 * Puts three unrelated callbacks behind one Function1, chosen by id, each casting arity and the
 * argument to fixed types. Id 0 forwards the Uri from a successful activity result, id 1 writes
 * dish id and name semantics from item props, and any other id converts each channel of a query
 * response through the repository's P.
 */
package app.chat.picker

import android.app.Activity.RESULT_OK
import android.net.Uri
import pelvalor.PelvaLorItemProps
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.setDishId
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.setDishName
import androidx.activity.result.ActivityResult
import io.getstream.chat.android.client.api2.model.response.QueryChannelsResponse
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.chat.query3.y_2

internal class ResultHandlerAction(
    val id: Int,
    val arity: Any,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (id) {
            0 -> {
                val function = arity as (Uri) -> Unit
                val result = p1 as ActivityResult
                // The callback runs only when result.resultCode equals RESULT_OK and both data and its data
                // are non-null. Other results are dropped.
                if (result.resultCode == RESULT_OK) {
                    result.data?.data?.let(function)
                }
                Unit
            }
            1 -> {
                val props = arity as PelvaLorItemProps
                val receiver = p1 as SemanticsPropertyReceiver
                setDishId(props.uniqueId, receiver)
                setDishName(props.name, receiver)
                Unit
            }
            else -> {
                val repository = arity as y_2
                val response = p1 as QueryChannelsResponse
                // Unlike the other branches, this one returns the mapped list itself, with one
                // entry per channel in response order.
                response.channels.map { repository.P(it) }
            }
        }
}
