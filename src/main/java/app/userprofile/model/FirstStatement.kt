/*
 * Wraps the user's chosen RelateStatement as one profile parameter.
 */
package app.userprofile.model

import com.jalvivo.obvibex.domainuser.models.RelateStatement

data class FirstStatement(val relateStatement: RelateStatement)
