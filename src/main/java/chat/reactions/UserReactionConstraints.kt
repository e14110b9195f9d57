/*
 * Clears the start and end constraints of userReactionView in the given set. Its vertical
 * constraints stay untouched.
 */
package chat.reactions

import androidx.constraintlayout.widget.ConstraintSet
import com.jalvivo.workoutme.R

class UserReactionConstraints : kotlin.Function1<ConstraintSet, kotlin.Unit> {
    override fun invoke(constraintSet: ConstraintSet) {
        constraintSet.clear(R.id.userReactionView, ConstraintSet.START)
        constraintSet.clear(R.id.userReactionView, ConstraintSet.END)
    }
}
