/*
 * Model holding one relate statement for a user profile.
 */
package app.userprofile.model

import com.jalvivo.obvibex.domainuser.models.RelateStatement

data class SecondStatement(val relateStatement: RelateStatement)
