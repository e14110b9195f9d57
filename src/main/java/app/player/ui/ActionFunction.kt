/*
 * Picks a branch by id, casts the stored value to the type that branch expects and acts on it. Any
 * id other than 0 to 3 falls to the sheet-dismiss branch, and a value of the wrong class throws
 * ClassCastException.
 */
package app.player.ui

import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataDeniedBottomSheet
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

class ActionFunction(private val id: Int, private val value: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when(id){
            0-> (value as androidx.compose.runtime.MutableState<Boolean>).let { it.value = !it.value }
            1-> (value as f72.f_2).let {
                // Elements that share a key replace earlier ones, so with an a of "x" the context
                // is named x-context.
                kotlinx.coroutines.SupervisorJob(null)
                    .plus(kotlinx.coroutines.CoroutineExceptionHandler { _, _ -> })
                    .plus(it.b.value)
                    .plus(kotlinx.coroutines.CoroutineName("${it.a}-context"))
            }
            2-> (value as MessageComposerView).F.invoke()
            3-> (value as String).hashCode() - 1011292625
            else-> (value as RemovePersonalDataDeniedBottomSheet).dismiss()
        }
    }
}
