package zendesk

import app.keyed.KeyedValue

/**
 * The remote configs as one ticket field, in the form ZendeskParamsCollector gives them: "key - value"
 * pairs sorted by key and joined by commas, "null" when there are none.
 */
class ZendeskRemoteConfigsMapper : (List<KeyedValue<String>>) -> String {
    override fun invoke(configs: List<KeyedValue<String>>): String =
        configs.sortedBy { it.key }.joinToString(separator = ",") { "${it.key} - ${it.value}" }.ifEmpty { "null" }
}
