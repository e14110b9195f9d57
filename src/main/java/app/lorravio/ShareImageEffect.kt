/*
 * Turns the recorded layer into an Android bitmap, saves it with saveBitmapForSharing, then
 * dispatches shareClicked with the URI string; toImageBitmap suspends, so this runs in a
 * coroutine.
 */
package app.lorravio

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import challenge.util.saveBitmapForSharing
import zu.dispatchActionWithValue

internal suspend fun ShareImageEffect(
    gr: GraphicsLayer,
    context: Context,
    viewState: LorraVioViewState.Loaded,
) {
    val imageBitmap = gr.toImageBitmap()
    val bitmap = imageBitmap.asAndroidBitmap()
    val uri = saveBitmapForSharing(bitmap, context)
    dispatchActionWithValue(viewState.shareClicked, uri.toString())
}
