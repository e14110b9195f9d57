/*
 * Request body for updating a program session, serialized by Moshi under the JSON keys "status"
 * and "metadata"; both fields are required and non-null.
 */
package program.session.request

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.ProgramMetadataWrapper
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress.SessionStatusModel
import com.squareup.moshi.Json

internal data class UpdateProgramSessionRequest(
    @Json(name = "status")
    val status: SessionStatusModel,
    @Json(name = "metadata")
    val metadata: ProgramMetadataWrapper
)
