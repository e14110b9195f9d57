package app.longvideo.player

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.screensharing.ScreenSharingFlowResolver
import app.screensharing.ScreenSharingPropsMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The long video screen's view state mapper provider that DravaLorStoreFactory takes (written from
 * its call and the mapper's constructor): a new mapper on each get, over the app's strings and
 * action dispatcher, with the screen sharing props mapper as the other workout screens build it.
 */
class DravaLorViewStateMapperFactory(
    private val localizationProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<DravaLorViewStateMapper> {
    override fun get(): DravaLorViewStateMapper {
        val actionDispatcher = actionDispatcherProvider.get()
        return DravaLorViewStateMapper(
            localizationProvider.get(),
            actionDispatcher,
            ScreenSharingPropsMapper(ScreenSharingFlowResolver(), actionDispatcher),
        )
    }
}
