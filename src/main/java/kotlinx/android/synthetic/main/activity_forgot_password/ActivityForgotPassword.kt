package kotlinx.android.synthetic.main.activity_forgot_password

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvivo.workoutme.R

// The view accessors of layout activity_forgot_password that the Kotlin Android Extensions
// compiler plugin generated; that plugin is gone from Kotlin 2, so they stand here, each a
// findViewById by the id of its name.

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.inputEmail: TextInputLayout get() = findViewById<TextInputLayout>(R.id.inputEmail)!!
val Activity.etEmail: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etEmail)!!
val Activity.tvServerError: TextView get() = findViewById<TextView>(R.id.tvServerError)!!
val Activity.btnSend: View get() = findViewById<View>(R.id.btnSend)!!
val Activity.layoutLoading: View get() = findViewById<View>(R.id.layoutLoading)!!
