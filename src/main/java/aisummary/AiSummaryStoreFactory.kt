/*
 * Builds one of two objects, chosen by switchId, from two untyped providers that are cast on every
 * call. With switchId 0, get() takes a GlobalStateMachine's state flow and an
 * AiSummaryDependencies, wraps the dependencies in MapToViewStateFunction and returns a
 * ViewStateStore. With any other value, it returns a ContextStringProvider built from a Context
 * and LocalizedStrings. ViewModelProvider's create(modelClass) goes through the same get(), so the
 * switchId chooses the view model as well. The providers must be passed in the order their branch
 * casts them.
 */
package aisummary

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import dagger.internal.Factory
import dagger.internal.Provider
import app.locale.formatting.LocalizedStrings
import app.chat.factory.GlobalStateMachine
import localization.ContextStringProvider
import dagger.internal.InstanceFactory

public class AiSummaryStoreFactory(
    public val firstProvider: Provider<*>,
    public val secondProvider: Provider<*>,
    public val switchId: Int,
) : Factory<Any?>, ViewModelProvider.Factory {
    /** As the fragment's `viewModels { factory }` asks: the view-state store (switchId 0). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T

    /**
     * Each call builds a new instance, so callers that need one shared object must keep the one
     * they receive.
     */
    public override fun get(): Any? {
        when (switchId) {
            0 -> {
                // If a provider yields some other type, these casts throw ClassCastException when
                // get() runs, not when the factory is built.
                val store = firstProvider.get() as GlobalStateMachine
                val viewStateMapper = secondProvider.get() as AiSummaryDependencies
                val stateFlow = store.state
                val mapFn = MapToViewStateFunction(
                    viewStateMapper,
                )
                return ViewStateStore(
                    stateFlow,
                    mapFn,
                )
            }

            else -> {
                // Every switchId other than 0, negatives included, falls into this branch.
                val appContext = firstProvider.get() as Context
                val localizedStrings = secondProvider.get() as LocalizedStrings
                return ContextStringProvider(
                    appContext,
                    localizedStrings,
                )
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun create(
            contextProvider: InstanceFactory<*>,
            localizedStringsProvider: Provider<*>,
        ): AiSummaryStoreFactory {
            // The static builder always sets switchId 1, so factories made through it only produce
            // ContextStringProvider.
            return AiSummaryStoreFactory(contextProvider, localizedStringsProvider, 1)
        }
    }
}
