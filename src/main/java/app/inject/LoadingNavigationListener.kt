package app.inject

import app.injection2.Injectable

/**
 * Marks a screen that is reached by navigation while a loading screen may be shown; its
 * implementers override nothing, so it has no members. It stands where the fragments'
 * injection marker stands: PermissionFragment implements it alone, and its members injector
 * (PermissionFragmentInjector, mapped by the home injector) sets its view model factory, which
 * FragmentInjectionCallbacks does only for Injectable fragments.
 */
interface LoadingNavigationListener : Injectable
