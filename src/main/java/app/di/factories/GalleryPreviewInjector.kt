package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.calorie.tracker.ui.camera.gallery.CalorieTrackerGalleryPreviewFragment
import dagger.android.AndroidInjector
import app.ui.actions.DependencyFactory as GalleryPreviewDependency

internal class GalleryPreviewInjector : StateHandler<GlobalState>, AndroidInjector<CalorieTrackerGalleryPreviewFragment> {
    // Holds the store setup when used as a state handler and the fragment dependency when used as an injector.
    @JvmField
    var owner: Any? = null

    /**
     * Fails with a cast exception unless owner holds a GalleryPreviewDependency, including when
     * owner is null.
     */
    override fun inject(instance: CalorieTrackerGalleryPreviewFragment) {
        instance.viewModelFactory = owner as GalleryPreviewDependency
    }

    /**
     * Needs owner to be a NutritionHistoryStoreSetup; the state argument is never read.
     */
    override suspend fun handle(state: GlobalState) {
        (owner as NutritionHistoryStoreSetup).nutritionHistoryMiddleware.observeState()
    }
}
