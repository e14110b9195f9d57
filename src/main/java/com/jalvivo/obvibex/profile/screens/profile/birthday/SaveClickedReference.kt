/*
 * Callable that takes a chosen date, logs the age tap, submits a date-of-birth update, then
 * navigates back, all through the wrapped view model.
 */
package com.jalvivo.obvibex.profile.screens.profile.birthday

import analytics.profile.AgeSaveTapEvent
import birthday.BirthdayViewModel
import usecases.UseCases
import app.user.request.UpdateUserRequest
import app.ui.util.UiUtils
import java.time.LocalDate

class SaveClickedReference(private val receiver: BirthdayViewModel) :
    (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        with(receiver) {
            // The age in years comes from the picked date and goes into the tap event as text.
            val age = UiUtils.ageInYears(date).toString()
            analytics.tracker.track(AgeSaveTapEvent(age))

            UseCases.execute(updateUserUseCase, UpdateUserRequest(dateOfBirth = date))

            coordinator.goBack()
        }
    }
}
