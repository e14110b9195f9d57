/*
 * Turns every upstream progress value into a freshly loaded chapter-summary list wrapped in a
 * Result. A private collector reloads chapters from the repository's asset source on each emission
 * and maps each one with that progress. Load or mapping errors are emitted as Failure rather than
 * thrown.
 */
package app.di.factories3

import usecase.Result
import app.progress.model.CbtProgressEntity
import content.chapter.ChapterPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalroZoFlow(
    private val upstream: Flow<CbtProgressEntity>,
    private val repository: CbtRepositoryImpl,
    private val preview: Boolean,
) : Flow<Result<List<ChapterPreview>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<ChapterPreview>>>) {
        upstream.collect(CalroZoCollector(collector, repository, preview))
    }

    private class CalroZoCollector<T>(
        private val downstream: FlowCollector<Result<List<ChapterPreview>>>,
        private val repository: CbtRepositoryImpl,
        private val preview: Boolean,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val progress = value as CbtProgressEntity
            val result = try {
                // A null chapter list yields Success with an empty list.
                val raw = repository.assetsStore.loadChapters(preview).orEmpty()
                val summaries = raw.map {
                    repository.mapper.toChapterSummary(it, progress)
                }
                Result.Success(summaries)
            } catch (t: Throwable) {
                Result.Failure(t)
            }
            // This emit sits outside the try, so failures from downstream still propagate.
            downstream.emit(result)
        }
    }
}
