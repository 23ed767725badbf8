/*
 * Lets the user pick a receiver from a list and returns it to the caller. It sets up the list's
 * layout manager and animator, binds MessageReceiversViewModel, and observes the selected receiver
 * and info messages. Only after that does it ask the view model to load the receivers. A selected
 * receiver with a non-null id is put in the result intent under RECEIVER_KEY with RESULT_OK, and
 * the activity then finishes. Leaving through Up sets no result, so the caller gets the default
 * RESULT_CANCELED.
 */
package com.qualario.agsconnecteddriver

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import com.qualario.agsconnecteddriver.databinding.ActivityMessageReceiversBinding
import com.qualario.agsconnecteddriver.model.Receiver
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.common.SpeedyLinearLayoutManager
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiversViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

class MessageReceiversActivity : AppCompatActivity() {

    private lateinit var binding : ActivityMessageReceiversBinding
    private lateinit var viewModel : MessageReceiversViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_receivers)
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@MessageReceiversActivity.lifecycle
            }
        }

        // Vertical and not reversed, so the first receiver is at the top.
        binding.messagesList.layoutManager = SpeedyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.messagesList.itemAnimator = SlideInUpItemAnimator()

        // Uses no factory, so the view model is built without arguments and survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(MessageReceiversViewModel::class.java)
        binding.viewModel = viewModel

        title = "Destinatarios"

        // A selection whose id is null is ignored and the screen stays open.
        viewModel.getSelectedReceiver().observe(this, object : Observer<Receiver> {
            override fun onChanged(receiver: Receiver?) {
                if(receiver?.id != null){
                    val result = Intent()
                    result.putExtra(RECEIVER_KEY,receiver)
                    setResult(Activity.RESULT_OK,result)
                    finish()
                    overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right)
                }
            }
        })

        // Null info is skipped, and each non-null string shows a snackbar that stays until
        // dismissed.
        viewModel.getInfoToUser().observe(this, object : Observer<String> {
            override fun onChanged(info: String?) {
                info?.let {
                    showInfoMessage(info)
                }
            }
        })

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs after the observers are registered, so the results of loading can reach the screen
        // through them.
        viewModel.loadMessageReceivers()
    }

    /**
     * Calls hideKeyboard and then shows a snackbar on the binding root that stays until "Cerrar"
     * is tapped.
     */
    private fun showInfoMessage(info : String) {
        hideKeyboard()
        binding.root.let {
            val snackbar = Snackbar.make(it, info, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("Cerrar", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    snackbar.dismiss()
                }
            }).show()
        }
    }

    /**
     * Up finishes without setting a result and plays the slide-out animation, and other items go
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right)
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
