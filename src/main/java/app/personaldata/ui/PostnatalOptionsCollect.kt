/*
 * Dispatches WithdrawPostnatalPersonalizationClicked on the mapper's dispatcher each time it is
 * invoked, from a coroutine.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState.WithdrawPostnatalPersonalizationClicked
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class PostnatalOptionsCollect(
    private val mapper: PersonalDataViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(WithdrawPostnatalPersonalizationClicked)
    }
}
