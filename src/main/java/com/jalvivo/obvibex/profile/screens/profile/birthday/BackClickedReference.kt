/*
 * Callable that navigates back through the view model's coordinator when invoked.
 */
package com.jalvivo.obvibex.profile.screens.profile.birthday

import birthday.BirthdayViewModel

class BackClickedReference(private val receiver: BirthdayViewModel) : Function0<Unit> {

    override fun invoke() {
        receiver.coordinator.goBack()
    }
}
