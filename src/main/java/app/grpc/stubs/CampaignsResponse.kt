package app.grpc.stubs

/**
 * The in-app messaging campaigns fetched for the user: each campaign with the conditions that
 * trigger it, each condition naming the analytics event it waits for. Written from its one
 * reader alone (TriggerUpdateHandler.accept, which collects the event names).
 */
data class CampaignsResponse(val campaignsList: List<Campaign> = emptyList()) {

    data class Campaign(val triggeringConditionsList: List<TriggeringCondition> = emptyList())

    data class TriggeringCondition(val event: Event = Event())

    data class Event(val name: String = "")
}
