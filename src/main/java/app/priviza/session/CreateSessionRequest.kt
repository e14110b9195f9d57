/*
 * Parameter holding the CompanionType that CreateSessionUseCase passes to changeCompanionType.
 */
package app.priviza.session

import com.jalvivo.obvibex.domainaicompanionmodel.models.CompanionType

data class CreateSessionRequest(val companionType: CompanionType)
