package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.PrefillEmailNewWelcomeScreen
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer

/**
 * reduce needs target to be an OnboardingReduxMiddleware, and the supertype override needs a
 * JvmBuiltInsCustomizer; otherwise the cast throws ClassCastException.
 */
internal class SupertypeLookupHandler(
    private val target: Any,
) : ReduceHandler<PrefillEmailNewWelcomeScreen, GlobalState>, hg2.c_2.b_2<pe2.b_2> {
    override suspend fun reduce(action: PrefillEmailNewWelcomeScreen, state: GlobalState) {
        val service = target as OnboardingReduxMiddleware
        service.onboardingMiddleware.onBackPressed()
    }

    // Collects the classes of all direct supertypes, each replaced by the customizer's counterpart when it has one.
    override fun a(current: pe2.b_2): Iterable<pe2.b_2> {
        val customizer = target as JvmBuiltInsCustomizer
        val result = ArrayList<pe2.b_2>()
        for (supertype in current.g().getSupertypes()) {
            val supertypeClass = supertype.E0().i()?.a() as? pe2.b_2
            // Supertypes yielding null or a value that is not pe2.b_2 are dropped, so the list may
            // be empty.
            if (supertypeClass != null) {
                result.add(customizer.f(supertypeClass) ?: supertypeClass)
            }
        }
        return result
    }
}
