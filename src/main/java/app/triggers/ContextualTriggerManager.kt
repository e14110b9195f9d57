package app.triggers

/**
 * Holds the registry of contextual in-app message triggers that TriggerUpdateHandler.accept
 * updates from a campaigns fetch (the in-app messaging half of that merged compiled-form class;
 * its import named `quavivo.NorteTixAction`, which the stories' actions use under another form).
 * Written from that caller alone: nothing in the tree builds one.
 */
class ContextualTriggerManager(val triggerRegistry: ContextualTriggerRegistry)

/** Takes the analytics event names that now trigger in-app messages. */
fun interface ContextualTriggerRegistry {
    fun updateTriggers(events: Set<String>)
}
