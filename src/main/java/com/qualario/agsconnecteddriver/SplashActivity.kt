package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import com.qualario.agsconnecteddriver.databinding.ActivitySplashBinding
import com.qualario.agsconnecteddriver.ui.splash.SplashViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.github.florent37.runtimepermission.kotlin.askPermission

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel

    private var errorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // Built directly rather than through ViewModelProviders, so each onCreate (for example
        // after rotation) gets a new instance.
        viewModel = SplashViewModel(this)
        binding.viewModel = viewModel
        // A non-null message shows the error snackbar. Null dismisses the current one.
        viewModel.errorMessage.observe(this, Observer { if (it != null) showError(it) else hideError() })

        val etLicense: EditText = findViewById(R.id.etLicense)
        // Turns off keyboard suggestions so autocorrect does not change license text.
        etLicense.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        val licenseTextWatcher = createTextWatcherLicense()
        findViewById<EditText>(R.id.etLicense).addTextChangedListener(licenseTextWatcher)

        askPermission {
            //all permissions already granted or just granted
            Log.d("SplashActivity", "Permisos OK")
            // Set only when every requested permission is granted. A decline leaves the value
            // unchanged.
            viewModel.permissionsAccepted.value = true
        }.onDeclined { e ->
            //some permissions were declined
            Log.d("SplashActivity", "Permisos NO OK")
        }
    }

    private fun showError(errorMessage: String) {
        hideKeyboard()
        // Each error replaces the reference, so hideError only dismisses the most recent snackbar.
        errorSnackbar =
            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_INDEFINITE)
        errorSnackbar?.setAction("Cerrar") { hideError() }
        errorSnackbar?.show()
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }


    private fun createTextWatcherLicense(): TextWatcher {
        return object : TextWatcher {

            //this is the last string that was entered (final formatted string)
            private var text: String = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                //prevent loop
                if (text.compareTo(s.toString()) != 0) {
                    //first we remove all spaces and dashes in order to get just the license characters
                    // Also replace lower cases with upper cases
                    val unFormatted = (s.toString()).replace(" ", "").replace("-", "").toUpperCase().replace("O", "0")
                    // Twelve characters make three groups of four. Dashes are added afterwards, so
                    // they do not count.
                    val maxLength = 12 //no more than 12 characters after removing

                    // Force Max Length of the license
                    val clean: String = if (unFormatted.length > maxLength) unFormatted.substring(0, maxLength) else unFormatted

                    //this will help to know if there is a need to add a dash
                    val len = clean.length

                    //a string builder is a object that helps us work with strings
                    val formatted = StringBuilder()

                    // Format the string adding a dash between groups of 4
                    for (i in 0 until len) {
                        // A dash goes before every fourth character except the first. For example,
                        // "abcd efgh ijklo" becomes "ABCDEFGHIJKL0" after cleaning, is cut to
                        // "ABCDEFGHIJKL", and is shown as "ABCD-EFGH-IJKL".
                        if (i > 0 && i % 4 == 0)
                            formatted.append("-")

                        formatted.append(clean[i])
                    }

                    text = formatted.toString()
                    findViewById<EditText>(R.id.etLicense).setText(text)
                    // The cursor always jumps to the end, even when the user edits in the middle.
                    findViewById<EditText>(R.id.etLicense).setSelection(text.length) //to prevent the cursor go to beginning

                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        }
    }
}
