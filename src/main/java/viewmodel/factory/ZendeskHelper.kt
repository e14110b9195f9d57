/*
 * Holds the custom field id that ZendeskTagProviderImpl uses as its map key.
 */
package viewmodel.factory

object ZendeskHelper {
    const val ZENDESK_TAG_CUSTOM_FIELD_ID = 360014669919L
}
