/*
 * The calls PersonalDataPresenter makes on the personal data screen: show the data, open each
 * field's picker on its current value, open other screens, and show errors.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal

/**
 * The personal data screen as its presenter drives it.
 */
interface PersonalDataView {

    fun showUserData(userDataVm: UserDataViewModel)

    fun showProgress(isVisible: Boolean)

    fun hideFields()

    fun showFirstNamePicker()

    fun showLastNamePicker()

    fun showHeightPicker(height: Double)

    fun showCurrentWeightPicker(weight: Double)

    fun showTargetWeightPicker(weight: Double)

    fun showMenuTypePicker(menuType: Int)

    /**
     * The argument is a position in PhysicalActivityType's values, or -1 when none is set.
     */
    fun showPhysicalActivityPicker(physicalActivity: Int)

    fun openProblemZones()

    fun openOnboarding()

    fun showErrorNetwork()

    fun showLostConnectionError()

    fun showUnknownError()

    fun showRemoveDataError()

    fun showRequestDataError()
}
