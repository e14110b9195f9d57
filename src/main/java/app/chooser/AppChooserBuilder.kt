/*
 * Fills the action store with one entry per app that BandUpdateState.entryMapper returns for the
 * context. Each entry is labelled with the app's loaded label and carries a NorteTixAction built
 * from the same inputs. Nothing happens when r3_2.c(packedSize) returns true, when the label is
 * empty, or when the mapper returns no apps.
 */
package app.chooser

import android.content.Context
import android.content.pm.ResolveInfo
import androidx.compose.ui.text.r3_2
import app.redux.ActionDispatcher
import store.dispatch.ActionStore
import textcontext.IntKey

internal object AppChooserBuilder {
    fun populateAppChooser(
        store: ActionStore,
        context: Context,
        flag: Boolean,
        label: CharSequence,
        packedSize: Long
    ) {
        if (!r3_2.c(packedSize) && label.isNotEmpty()) {
            val packageManager = context.packageManager
            val apps = BandUpdateState.entryMapper.invoke(context) as List<ResolveInfo>
            if (apps.isNotEmpty()) {
                store.reset()
                // The loop index becomes the IntKey, so with three apps the keys are 0, 1 and 2,
                // in the order the mapper returned them.
                for (i in apps.indices) {
                    val appInfo = apps[i]
                    ActionDispatcher.dispatch(
                        store,
                        IntKey(i),
                        appInfo.loadLabel(packageManager).toString(),
                        0,
                        NorteTixAction(context, appInfo, flag, label, packedSize)
                    )
                }
                store.reset()
            }
        }
    }
}
