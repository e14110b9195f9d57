/*
 * Runs the given item's click action from a suspending call.
 */
package app.norralin

class LoadScreenStateOnStartEffect(private val screen: SelectActivityItem) {
    suspend operator fun invoke(){
        screen.onClick.action()
    }
}
