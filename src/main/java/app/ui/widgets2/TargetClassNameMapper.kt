/*
 * Returns the runtime class name of a given CalorieTrackerRepositoryImpl.
 */
package app.ui.widgets2

class TargetClassNameMapper : Function1<CalorieTrackerRepositoryImpl, String> {
    override fun invoke(target: CalorieTrackerRepositoryImpl): String {
        return target.javaClass.getName()
    }
}
