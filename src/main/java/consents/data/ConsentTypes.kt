package consents.data

/** The consents given over a period, as ConsentsDataSource.getConsentHistory answers it. */
class ConsentHistoryResult

/** A list of consents, as ConsentsDataSource answers the pending consents and a page of them. */
class ConsentListOut

/** One consent version the user gave, as ConsentsDataSource.fetchUserConsents answers them. */
class ConsentVersionData

/** One consent action of a period, as ConsentsDataSource.fetchConsentsForPeriod answers them. */
class ConsentAction
