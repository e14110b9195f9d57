/*
 * Provides a reply handler that always throws when called, and a helper that builds up a list of
 * surface combinations one step at a time.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView

public class DefaultReplyMessageHandler : MessageListView.MessageReplyHandler {
    override fun onMessageReply(cid: String, message: Message) {
        check(false) { "onReplyMessageHandler must be set" }
    }

    companion object {
        /** Adds the config to [combination], stores [finished] in [list] and starts a new combination. */
        @JvmStatic
        public fun collectSurfaceConfig(
            configType: SurfaceConfig.ConfigType,
            configSize: SurfaceConfig.ConfigSize,
            combination: SurfaceCombination,
            list: ArrayList<SurfaceCombination>,
            finished: SurfaceCombination,
        ): SurfaceCombination {
            // The new config is added to combination, but the value stored in list is finished,
            // not combination.
            combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize))
            list.add(finished)
            // The caller gets a fresh, empty combination to fill next.
            return SurfaceCombination()
        }
    }
}
