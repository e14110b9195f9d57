/*
 * Supplies PhotoPreviewViewStateFlow to dependency injection. Each get pulls the store and the
 * mapper from their providers and builds a new flow that maps the store's state through
 * mapToViewState.
 */
package app.profile.photo

import app.chat.factory.GlobalStateMachine
import chat.ui.panel.ProfilePhotoPreviewViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

class PhotoPreviewViewStateFactory(
    private val viewStateStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<ProfilePhotoPreviewViewStateMapper>
) : Factory<PhotoPreviewViewStateFlow> {

    override fun get(): PhotoPreviewViewStateFlow {
        val store = viewStateStoreProvider.get()
        val mapper = mapperProvider.get()
        return PhotoPreviewViewStateFlow(store.state, mapper::mapToViewState)
    }
}
