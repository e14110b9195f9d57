/*
 * Keeps the user's personal data as one immutable UserDataViewModel and answers the screen's taps.
 * A field tap asks the view to open that field's picker with the current value. A picker's result
 * comes back through an update or reset method, which copies the data with that field changed,
 * stores it and shows the whole data again. Logging out hands over to the onboarding.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal

import com.jalvivo.obvibex.presentation.core.presenter.BasePresenter
import com.jalvivo.obvibex.presentation.view.onboarding.physical.PhysicalActivityType

/**
 * The personal data screen's presenter. It holds the user's data, opens the picker of a tapped
 * field, and shows the data again after each change or reset; logging out starts the onboarding
 * over.
 */
class PersonalDataPresenter : BasePresenter<PersonalDataView>() {

    private var userData = UserDataViewModel()

    fun loadUserData() {
        view?.showUserData(userData)
    }

    /**
     * Every change goes through here, so the stored data and what the screen shows stay the same.
     */
    private fun update(userData: UserDataViewModel) {
        this.userData = userData
        view?.showUserData(userData)
    }

    fun onFirstNameClicked() {
        view?.showFirstNamePicker()
    }

    fun onLastNameClicked() {
        view?.showLastNamePicker()
    }

    /**
     * Both names are replaced together, so a caller changing one must pass the other as it stands.
     */
    fun updateName(firstName: String, lastName: String) = update(userData.copy(firstName = firstName, lastName = lastName))

    fun onHeightClicked() {
        view?.showHeightPicker(userData.height)
    }

    /**
     * A height change also sets the unit system for every size, since isMetric is a single flag
     * for the whole data.
     */
    fun updateHeight(height: Double, isMetric: Boolean) = update(userData.copy(height = height, isMetric = isMetric))

    /**
     * A reset writes 0, which the data reads as not given; the unit system is left as it was.
     */
    fun resetHeight() = update(userData.copy(height = 0.0))

    fun onCurrentWeightClicked() {
        view?.showCurrentWeightPicker(userData.currentWeight)
    }

    fun updateCurrentWeight(weight: Double, isMetric: Boolean) = update(userData.copy(currentWeight = weight, isMetric = isMetric))

    fun resetCurrentWeight() = update(userData.copy(currentWeight = 0.0))

    fun onTargetWeightClicked() {
        view?.showTargetWeightPicker(userData.targetWeight)
    }

    fun updateTargetWeight(weight: Double, isMetric: Boolean) = update(userData.copy(targetWeight = weight, isMetric = isMetric))

    fun resetTargetWeight() = update(userData.copy(targetWeight = 0.0))

    fun onMenuTypeClicked() {
        view?.showMenuTypePicker(userData.menuType)
    }

    fun updateMenuType(menuType: Int) = update(userData.copy(menuType = menuType))

    fun resetMenuType() = update(userData.copy(menuType = 0))

    fun onPhysicalActivityClicked() {
        // The picker takes a position in PhysicalActivityType, found by matching the stored name;
        // a null or unknown name gives -1.
        val current = PhysicalActivityType.values().indexOfFirst { it.name == userData.physicalActivity }
        view?.showPhysicalActivityPicker(current)
    }

    fun updatePhysicalActivity(physicalActivity: PhysicalActivityType) = update(userData.copy(physicalActivity = physicalActivity.name))

    fun onProblemAreasClicked() {
        view?.openProblemZones()
    }

    /**
     * Position 0 of the measurement picker means metric; any other position sets isMetric to
     * false.
     */
    fun onMeasurementSystemChanged(position: Int) = update(userData.copy(isMetric = position == 0))

    fun onRemoveDataClicked() = Unit

    fun onRequestDataClicked() = Unit

    fun onLogOutClicked() {
        view?.openOnboarding()
    }
}
