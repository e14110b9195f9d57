package healthmetrics.repository

import healthdata.request.UpdateLocalDataRequest

/** A sync mark under the argument names the steps repository builds it with (local id, Health Connect id). */
internal fun UpdateLocalDataRequest(localId: String, remoteId: String): UpdateLocalDataRequest =
    UpdateLocalDataRequest(id = localId, healthConnectId = remoteId)
