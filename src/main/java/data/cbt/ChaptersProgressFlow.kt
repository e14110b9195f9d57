/*
 * Adapts a flow of chapter state lists into a flow of progress entities: collecting it collects
 * upstream through MappingCollector, which wraps each emitted list.
 */
package data.cbt

import app.progress.model.CbtProgressEntity
import app.progress.model.ChapterStateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChaptersProgressFlow(private val upstream: Flow<List<ChapterStateEntity>>) :
        Flow<CbtProgressEntity> {

        override suspend fun collect(collector: FlowCollector<CbtProgressEntity>) {
            upstream.collect(
                MappingCollector(
                    collector = collector
                )
            )
        }

        class MappingCollector(
            private val collector: FlowCollector<CbtProgressEntity>
        ) : FlowCollector<List<ChapterStateEntity>> {
            override suspend fun emit(value: List<ChapterStateEntity>) {
                collector.emit(
                    CbtProgressEntity(
                        chapterStates = value.associateBy { it.id })
                )
            }
        }
    }
