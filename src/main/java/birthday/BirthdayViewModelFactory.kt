package birthday

import app.onboarding.birthday.BirthdayStore

/**
 * What the profile birthday fragment asks for its view model: each [create] builds a new store.
 * Written from the fragment's call; ProfileBirthdayViewStateFactory is the one the injector sets.
 */
interface BirthdayViewModelFactory {
    fun create(): BirthdayStore
}
