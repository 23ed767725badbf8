/*
 * Collects the driver/vehicle identification through a data-bound IdentificationViewModel, sends
 * it when the button is clicked, and shows the view model's messages as snackbars. On successful
 * validation it either finishes, when launched with the INTENT_KEY_FINISH_ONVALIDATE extra set to
 * true, or opens HomeActivity. The flag is read at the end of onCreate, which is still before any
 * LiveData observer here can be called.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.qualario.agsconnecteddriver.databinding.ActivityIdentificationBinding
import com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

class IdentificationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIdentificationBinding
    private lateinit var viewModel: IdentificationViewModel
    /**
     * False unless the launching intent asks otherwise; it decides only what happens after a
     * successful validation.
     */
    private var finishOnValidate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_identification)
        binding.setLifecycleOwner(object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle = this@IdentificationActivity.lifecycle
        })

        // Get the ViewModel.
        viewModel = ViewModelProviders.of(this).get(IdentificationViewModel::class.java)
        binding.viewModel = viewModel

        // Observe changes
        viewModel.infoToUser.observe(this, Observer {
            // Null values are skipped, so only non-null messages produce a snackbar.
            if (it != null) {
                this@IdentificationActivity.showInfoMessage(it)
            }
        })

        viewModel.onValidateSuccess.observe(this, Observer {
            // Null or false emissions are ignored; only true leads to finishing or navigation.
            if (it == true) {
                if (finishOnValidate) {
                    finish()
                    // The reverse of the slide used when opening, so the screen appears to slide
                    // back out.
                    this@IdentificationActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                } else {
                    // This activity is not finished here, so it stays in the back stack under
                    // HomeActivity.
                    goToHome()
                }
            }
        })

        title = "Identificación Conductor/Vehículo"

        // Read from the intent whether to finish once validated.
        val extras = intent.extras
        if (extras != null) {
            // A missing key yields false, so by default a successful validation leads to
            // HomeActivity.
            this.finishOnValidate = extras.getBoolean("INTENT_KEY_FINISH_ONVALIDATE", false)
        }
    }

    /** Go to Home Activity. */
    private fun goToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    /** Send Identification listener. */
    fun onSendIdentificationClicked(view: View) {
        // The result comes back asynchronously through infoToUser and onValidateSuccess, not from
        // this call.
        viewModel.sendIdentification()
    }

    /** Show an Snackbar with info text and button to dismiss it.
     * @param info Message to be shown
     */
    private fun showInfoMessage(info: String) {
        // Hidden first so the soft keyboard does not cover the snackbar at the bottom of the
        // screen.
        hideKeyboard()

        // Snackbar with $info to inform the user.
        val snackbar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar") {
            // Remove showed snackbar.
            snackbar.dismiss()
        }
        snackbar.show()
    }
}
