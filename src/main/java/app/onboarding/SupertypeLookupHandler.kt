package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.PrefillEmailNewWelcomeScreen
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

/**
 * reduce needs target to be an OnboardingReduxMiddleware, and the supertype override needs a
 * JvmBuiltInsCustomizer; otherwise the cast throws ClassCastException.
 */
internal class SupertypeLookupHandler(
    private val target: Any,
) : ReduceHandler<PrefillEmailNewWelcomeScreen, GlobalState>, DFS.Neighbors<ClassDescriptor> {
    override suspend fun reduce(action: PrefillEmailNewWelcomeScreen, state: GlobalState) {
        val service = target as OnboardingReduxMiddleware
        service.onboardingMiddleware.onBackPressed()
    }

    // Collects the classes of all direct supertypes, each replaced by the customizer's counterpart when it has one.
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
        val customizer = target as JvmBuiltInsCustomizer
        val result = ArrayList<ClassDescriptor>()
        for (supertype in current.typeConstructor.supertypes) {
            val supertypeClass = supertype.constructor.declarationDescriptor?.original as? ClassDescriptor
            // Supertypes yielding null or a value that is not a ClassDescriptor are dropped, so the list may
            // be empty.
            if (supertypeClass != null) {
                result.add(with(customizer) { supertypeClass.getJavaAnalogue() } ?: supertypeClass)
            }
        }
        return result
    }
}
