package app.caltatix

import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher
import app.mealplan.ui.RecommendedMealPlansViewStateMapper
import app.chat.factory.GlobalStateMachine

/**
 * One factory serves two bindings. switching_provider_id decides which object get builds and how
 * the two providers are read.
 */
internal class CaltaTixStoreFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Factory<*>,
    private val switching_provider_id: Int
) : Factory<Any> {
    override fun get(): Any {
        when (switching_provider_id) {
            // Id 0 expects a GlobalStateMachine and a CaltaTixViewStateMapper_Factory, and
            // any other provider type fails the cast.
            0 -> {
                val globalStore = firstProvider.get() as GlobalStateMachine
                val viewStateMapper = (secondProvider as CaltaTixViewStateMapper_Factory).get()
                return CaltaTixStore(
                    globalStore.getStateFlow(),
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
}
