package app.personaldata

/**
 * Implementing ConsentEffect lets every removal state be sent wherever a consent effect is
 * expected. Because the class is sealed, a when over it must cover every subclass, including those
 * under DeleteUserState.
 */
sealed class RemovePersonalDataState : ConsentEffect {

    /**
     * The user has selected to delete their personal data.
     */
    data object DeletePersonalDataSelected : RemovePersonalDataState()

    /**
     * The user has dismissed the removal workflow.
     */
    data object DismissRemovePersonalData : RemovePersonalDataState()

    /**
     * The user has chosen to open the account deletion flow.
     */
    data object OpenDeleteAccountFlow : RemovePersonalDataState()

    /**
     * We are getting the state of the removal records for this user.
     */
    data object FetchRemovePersonalData : RemovePersonalDataState()

    /**
     * The user has confirmed they wish to delete their personal data.
     */
    data object ConfirmRemovePersonalData : RemovePersonalDataState()

    /**
     * The user is a web user whose data should be deleted.
     */
    data object DeleteWebUser : RemovePersonalDataState()

    /**
     * The user is not a web user and their data should be deleted.
     */
    data object DeleteNonWebUser : RemovePersonalDataState()

    /**
     * The user is a test user and their data should be deleted.
     */
    data object DeleteTestUser : DeleteUserState()

    /**
     * Waiting for the payment status.
     */
    data object WaitingPaymentStatus : RemovePersonalDataState()

    /**
     * The scenario if we successfully fetched the deletion record.
     *
     * @param wasRemovalRequested represents if the current user has requested to remove their personal data already.
     */
    data class RemovePersonalDataLoaded(val wasRemovalRequested: Boolean) : RemovePersonalDataState()

    /**
     * Represents when we've succeeded in the removal of the users personal data.
     */
    data object DataDeletionFinished : RemovePersonalDataState()

    /**
     * Represents when our request for deletion has failed.
     */
    data object DataDeletionFailed : RemovePersonalDataState()

    /**
     * The user has returned from the web.
     */
    data object ReturnFromWeb: RemovePersonalDataState()

    /**
     * Nested sealed subtype. DeleteTestUser extends this instead of the outer class, unlike
     * DeleteWebUser and DeleteNonWebUser. It is still a RemovePersonalDataState, so a when can
     * match it alone or as part of this group.
     */
    sealed class DeleteUserState: RemovePersonalDataState()

    /**
     * Each Withdraw...Clicked object carries no payload and stands for one consent the user chose
     * to withdraw.
     */
    data object WithdrawBandConsentClicked : RemovePersonalDataState()

    data object WithdrawBandFirmwareAnalyticsClicked : RemovePersonalDataState()
    data object WithdrawDiabetesAnalyticalConsentClicked : RemovePersonalDataState()
    data object WithdrawDiabetesPersonalisationConsentClicked : RemovePersonalDataState()
    data object WithdrawIntercomConsentClicked : RemovePersonalDataState()
    data object WithdrawMenopauseAnalyticalConsentClicked : RemovePersonalDataState()
    data object WithdrawMenopausePersonalisationConsentClicked : RemovePersonalDataState()
    data object WithdrawSylaDexClicked : RemovePersonalDataState()
    data object WithdrawDalnoLorAnalyticalConsentClicked : RemovePersonalDataState()

    data object WithdrawPrenatalAnalyticsConsentClicked : RemovePersonalDataState()
    data object WithdrawPrenatalPersonalizationConsentClicked : RemovePersonalDataState()
    data object CalbeNixClicked : RemovePersonalDataState()
    data object WithdrawRecoveryAnalyticsClicked : RemovePersonalDataState()
    data object WithdrawRecoveryConsentClicked : RemovePersonalDataState()
    data object WithdrawScaleDataToChatsConsentClicked : RemovePersonalDataState()
    data object WithdrawScaleConsentClicked : RemovePersonalDataState()
    data object WithdrawScaleFirmwareAnalyticsClicked : RemovePersonalDataState()
    data object WithdrawStreamChatConsentClicked : RemovePersonalDataState()
    data object WithdrawWheelchairConsentClicked : RemovePersonalDataState()
    data object WithdrawPostnatalPersonalizationClicked : RemovePersonalDataState()
    data object WithdrawPostnatalAnalyticsClicked : RemovePersonalDataState()

    data object BackSelected : RemovePersonalDataState()

}
