/*
 * Chooses by id: increment an int state, call S and then return the IO dispatcher, or return a
 * shifted string hash.
 */
package app.player.ui

class HashingFunction(private val id: Int, private val value: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when(id){
            0-> (value as androidx.compose.runtime.MutableIntState).let { it.intValue = it.intValue + 1 }
            1-> {
                (value as f72.f_2).S()
                kotlinx.coroutines.Dispatchers.IO
            }
            else-> (value as String).hashCode() - 984790341
        }
    }
}
