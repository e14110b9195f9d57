package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvivo.workoutme.R

// The view accessors of layout activity_login that the Kotlin Android Extensions compiler plugin
// generated; that plugin is gone from Kotlin 2, so they stand here, each a findViewById by the
// id of its name.

val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.inputEmail: TextInputLayout get() = findViewById<TextInputLayout>(R.id.inputEmail)!!
val Activity.etEmail: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etEmail)!!
val Activity.inputPassword: TextInputLayout get() = findViewById<TextInputLayout>(R.id.inputPassword)!!
val Activity.etPassword: TextInputEditText get() = findViewById<TextInputEditText>(R.id.etPassword)!!
val Activity.tvServerError: TextView get() = findViewById<TextView>(R.id.tvServerError)!!
val Activity.btnForgotPass: View get() = findViewById<View>(R.id.btnForgotPass)!!
val Activity.btnEmailAuth: View get() = findViewById<View>(R.id.btnEmailAuth)!!
val Activity.tvAuthEmail: TextView get() = findViewById<TextView>(R.id.tvAuthEmail)!!
val Activity.btnWeChatAuth: View get() = findViewById<View>(R.id.btnWeChatAuth)!!
val Activity.tvAuthWeChat: TextView get() = findViewById<TextView>(R.id.tvAuthWeChat)!!
val Activity.btnSignUp: View get() = findViewById<View>(R.id.btnSignUp)!!
val Activity.layoutLoading: View get() = findViewById<View>(R.id.layoutLoading)!!
