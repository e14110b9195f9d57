package app.flow

import app.download.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformWhile

/** A download's states up to and including the one that ends it (finished or failed). */
fun Flow<DownloadState>.progressFlow(): Flow<DownloadState> = transformWhile {
    emit(it)
    it is DownloadState.Downloading
}
