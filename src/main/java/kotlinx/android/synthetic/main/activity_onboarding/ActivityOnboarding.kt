package kotlinx.android.synthetic.main.activity_onboarding

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.Toolbar
import com.jalvivo.obvibex.presentation.custom.StepsProgressView
import com.jalvivo.workoutme.R

// The view accessors of layout activity_onboarding that the Kotlin Android Extensions compiler
// plugin generated; that plugin is gone from Kotlin 2, so they stand here, each a findViewById by
// the id of its name.

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.progress: StepsProgressView get() = findViewById<StepsProgressView>(R.id.progress)!!
val Activity.btnStartContainer: View get() = findViewById<View>(R.id.btnStartContainer)!!
val Activity.btnStart: TextView get() = findViewById<TextView>(R.id.btnStart)!!
val Activity.btnLogin: View get() = findViewById<View>(R.id.btnLogin)!!
