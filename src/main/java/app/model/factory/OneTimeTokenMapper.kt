/*
 * Converts a REST one-time token into the domain token, keeping its expiry.
 */
package app.model.factory

import com.jalvivo.obvibex.user.rest.models.OneTimeTokenModel
import user.OneTimeToken

fun OneTimeTokenModel.toOneTimeToken() = OneTimeToken(
    token = oneTimeToken,
    expiresAt = expiresAt
)
