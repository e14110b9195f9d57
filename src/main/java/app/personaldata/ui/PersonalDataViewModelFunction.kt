/*
 * Plain no-argument callback that dispatches DataDeletionFinished to the personal-data view model
 * on each invocation.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewModel

class PersonalDataViewModelFunction(
    private val receiver: PersonalDataViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.dispatch(
            action = RemovePersonalDataState.DataDeletionFinished
        )
    }
}
