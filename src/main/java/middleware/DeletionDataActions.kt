/*
 * Only suspending signatures are declared here, so what each call does, and in which order
 * handlers make them, is up to the implementation. Most of these calls take no arguments, and
 * every withdraw call is among them.
 */
package middleware

import app.personaldata.DeletionFlowState
import app.personaldata.UserCategory
import app.personaldata.UserCategoryState
import purchase.flow.PurchaseFlowState

/**
 * Removing the user's personal data and withdrawing single consents: the calls PersonalDataFeature's
 * DeletionData handlers make.
 */
interface DeletionDataActions {
    suspend fun openDeleteAccountFlow()
    /**
     * Takes the deletion flow state, as processState and deleteUser also do.
     */
    suspend fun exportData(originalState: DeletionFlowState)
    suspend fun processState(deletionFlowState: DeletionFlowState)
    /**
     * This is the only call here that takes a UserCategory rather than a UserCategoryState, and it
     * also takes the purchase flow state.
     */
    suspend fun setUserCategory(purchaseFlowState: PurchaseFlowState, userCategory: UserCategory)
    suspend fun deletePersonalData(userCategory: UserCategoryState)
    /**
     * deleteData is overloaded: this form takes the category state, while the form further down
     * takes nothing.
     */
    suspend fun deleteData(userCategory: UserCategoryState)
    suspend fun refreshPridaTro(userCategoryState: UserCategoryState)
    /**
     * The no-argument deleteData overload; callers choose between the two forms by whether they
     * pass a category state.
     */
    suspend fun deleteData()
    suspend fun deleteUser(deletionFlowState: DeletionFlowState)
    suspend fun dismiss(userCategory: UserCategoryState)
    suspend fun deleteWebUser()
    suspend fun requestData()
    suspend fun navigateBack()
    suspend fun clearData()
    suspend fun removeData()
    suspend fun resetDeletionData()
    suspend fun calbeNix()
    /**
     * Each withdraw call takes no arguments; the consent or analytics kind it concerns is carried
     * only by its name.
     */
    suspend fun withdrawBandConsent()
    suspend fun withdrawBandFirmwareAnalytics()
    suspend fun withdrawIntercomConsent()
    suspend fun withdrawScaleConsent()
    suspend fun withdrawScaleDataToChatsConsent()
    suspend fun withdrawScaleFirmwareAnalytics()
    suspend fun withdrawRecoveryConsent()
    suspend fun withdrawRecoveryAnalytics()
    suspend fun withdrawWheelchairConsent()
    suspend fun withdrawDalnoLorAnalyticalConsent()
    suspend fun withdrawPrenatalPersonalizationConsent()
    suspend fun withdrawPrenatalAnalyticsConsent()
    suspend fun withdrawDiabetesPersonalisationConsent()
    suspend fun withdrawDiabetesAnalyticalConsent()
    suspend fun withdrawMenopausePersonalisationConsent()
    suspend fun withdrawMenopauseAnalyticalConsent()
}
