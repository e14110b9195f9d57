/*
 * Invoking this suspend step has no effect; it takes no mapper.
 */
package app.di7

class MapToViewStateStep15 : suspend () -> Unit {
    override suspend fun invoke() {
        // no-op
    }
}
