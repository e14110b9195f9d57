package app.caltatix

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher
import app.mealplan.ui.RecommendedMealPlansViewStateMapper
import app.chat.factory.GlobalStateMachine

/**
 * One factory serves two bindings. switchingProviderId decides which object get builds and how
 * the two providers are read.
 */
internal class CaltaTixStoreFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Factory<*>,
    private val switchingProviderId: Int
) : Factory<Any>, ViewModelProvider.Factory {
    override fun get(): Any {
        when (switchingProviderId) {
            // Id 0 expects a GlobalStateMachine and a CaltaTixViewStateMapper_Factory, and
            // any other provider type fails the cast.
            0 -> {
                val globalStore = firstProvider.get() as GlobalStateMachine
                val viewStateMapper = (secondProvider as ScreenViewModelFactory).get() as CaltaTixViewStateMapper
                return CaltaTixStore(
                    globalStore.state,
                    MapToViewStateFunction(viewStateMapper)
                )
            }
            else -> {
                // Every id other than 0 builds the meal plan mapper. Here the providers must yield
                // an ActionDispatcher and Resources, in that order.
                return RecommendedMealPlansViewStateMapper(
                    firstProvider.get() as ActionDispatcher,
                    secondProvider.get() as Resources
                )
            }
        }
    }

    /** The fragment's `viewModels { factory }` form: id 0 gives the preview's store. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
