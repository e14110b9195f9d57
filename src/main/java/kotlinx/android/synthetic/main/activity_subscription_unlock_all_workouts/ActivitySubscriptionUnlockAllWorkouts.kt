// The view accessors of layout activity_subscription_unlock_all_workouts, in the form the Kotlin Android Extensions
// plugin generated them (kotlinx.android.synthetic): each looks its view up by id in the activity.
package kotlinx.android.synthetic.main.activity_subscription_unlock_all_workouts

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieAnimationView
import com.jalvivo.workoutme.R

/**
 * Every getter repeats findViewById on each read, and the `!!` turns a missing id into a
 * NullPointerException, for example when a read comes before setContentView.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
/**
 * The buttons are typed as View, which is enough for click listeners and visibility.
 */
val Activity.btnGetMonthlySubscription: View get() = findViewById<View>(R.id.btnGetMonthlySubscription)!!
val Activity.btnClose: View get() = findViewById<View>(R.id.btnClose)!!
val Activity.btnInfo: View get() = findViewById<View>(R.id.btnInfo)!!
/**
 * The legal and bottom texts are TextViews, so callers can set their text and link handling.
 */
val Activity.tvTermsAndConditions: TextView get() = findViewById<TextView>(R.id.tvTermsAndConditions)!!
val Activity.tvBillingTerms: TextView get() = findViewById<TextView>(R.id.tvBillingTerms)!!
val Activity.tvPrivacyPolicy: TextView get() = findViewById<TextView>(R.id.tvPrivacyPolicy)!!
val Activity.tvBottomText: TextView get() = findViewById<TextView>(R.id.tvBottomText)!!
/**
 * The four animations are typed as LottieAnimationView, so callers get Lottie's playback methods
 * without a cast.
 */
val Activity.animationLeftRound: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.animationLeftRound)!!
val Activity.animationLeft: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.animationLeft)!!
val Activity.animationRight: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.animationRight)!!
val Activity.animationRightRound: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.animationRightRound)!!
