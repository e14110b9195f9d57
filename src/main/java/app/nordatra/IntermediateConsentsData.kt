package app.nordatra

/**
 * Both consent flags travel together. DalnoLorState holds this as nullable, and it is null by
 * default.
 */
data class IntermediateConsentsData(
    val isAnalyticalPurposesChecked: Boolean,
    val isProvisionOfServicesChecked: Boolean
)
