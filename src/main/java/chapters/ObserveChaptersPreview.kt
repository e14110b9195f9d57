package chapters

import app.fensalin.usecase.ObserveChaptersRequest
import app.soltebex.storage.SolteBexStorage
import content.chapter.ChapterPreview
import kotlinx.coroutines.flow.Flow
import usecase.Result

/**
 * The chapter previews of the requested set (the war-time nutrition one when isFromUkraine), as
 * the storage observes them.
 */
class ObserveChaptersPreview(private val repository: SolteBexStorage) {

    operator fun invoke(request: ObserveChaptersRequest): Flow<Result<List<ChapterPreview>>> =
        repository.observeChanges(request.isFromUkraine)
}
