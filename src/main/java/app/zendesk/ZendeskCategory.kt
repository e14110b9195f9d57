/*
 * A closed set of three support categories that a when expression can match exhaustively.
 */
package app.zendesk

sealed class ZendeskCategory {
  data object Band : ZendeskCategory()
  data object Scale : ZendeskCategory()
  data object FirmwareUpdate : ZendeskCategory()
}
