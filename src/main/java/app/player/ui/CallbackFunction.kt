/*
 * Runs one of three callbacks chosen by id, casting the stored value for each branch. Every id
 * other than 0 or 1 goes to the view model lookup.
 */
package app.player.ui

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataRequestBottomSheet
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import personaldata.RemovePersonalDataViewModel
import viewmodel.ViewModelFactory

class CallbackFunction(private val id: Int, private val value: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when(id){
            // The stored callback must accept a Boolean, and it is always called with false.
            0 -> (value as (Boolean)-> Unit)(false)
            1 -> (value as MessageComposerView).N.invoke()
            else -> {
                val sheet = value as RemovePersonalDataRequestBottomSheet
                // get returns the instance already held in the sheet's ViewModelStore, or creates
                // one through the factory on the first request.
                ViewModelProvider(sheet, ViewModelFactory(sheet.viewModelProvider))
                    .get(RemovePersonalDataViewModel::class.java)
            }
        }
    }
}
