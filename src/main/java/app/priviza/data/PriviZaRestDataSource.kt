/*
 * Wraps a SessionApi client, exposed as restApi, with no behaviour of its own.
 */
package app.priviza.data

import ixleren.SessionApi

internal class PriviZaRestDataSource(
    val restApi: SessionApi,
)
