/*
 * Forwards a PeriodProfile to the mapper's action dispatcher, wrapped in an InfoChanged action,
 * each time the suspending invoke is called.
 */
package app.stories.mapper

import com.jalvivo.obvibex.reduxcore.dalnolor.PeriodProfile
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

class DalnoLorStoriesLambda2(
    private val mapper: DalnoLorStoriesViewStateMapper
) {

    suspend operator fun invoke(intermediateData: PeriodProfile) {
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.InfoChanged(intermediateData)
        )
    }
}
