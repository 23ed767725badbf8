/*
 * Shows one work order, loaded by the id passed in the launching intent, and lets the user accept
 * it, send an acceptance request or go to identification. The buttons forward to
 * OrderAcceptanceViewModel, and the activity reacts only to the three Boolean LiveData flags it
 * observes: the two acceptance flags close the screen, and the identification flag hands over to
 * IdentificationActivity. The binding is given the activity's lifecycle so layout expressions
 * follow the view model's LiveData. Every exit plays the same slide-out transition.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.qualario.agsconnecteddriver.databinding.ActivityOrderAcceptanceBinding
import com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel
import android.support.v7.app.AppCompatActivity

class OrderAcceptanceActivity : AppCompatActivity() {

    private lateinit var viewModel: OrderAcceptanceViewModel
    private lateinit var binding: ActivityOrderAcceptanceBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_acceptance)

        // The binding needs a lifecycle owner to observe LiveData in its expressions; this wrapper
        // hands it the activity's own lifecycle.
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@OrderAcceptanceActivity.lifecycle
            }
        }

        viewModel = ViewModelProviders.of(this).get(OrderAcceptanceViewModel::class.java)
        binding.viewModel = viewModel


        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)

        // With no extras no order is loaded; if extras exist but lack the key, getInt yields 0 and
        // that id is requested.
        intent.extras?.let {
            val orderId = it.getInt("INTENT_KEY_ORDER_ID")

            viewModel.loadWorkOrder(orderId)
        }

        title = "Aceptación Parte de Trabajo"

        // The check is against true because the LiveData value may be null; false or null leaves
        // the screen open.
        viewModel.workOrderAccepted.observe(this, Observer {
            if (it == true) {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            }
        })

        viewModel.acceptanceRequestCreated.observe(this, Observer {
            if (it == true) {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            }
        })

        // The identification screen is started before this one finishes, so the user is not
        // returned here afterwards; the extra asks that screen to finish once validation succeeds.
        viewModel.identifyRequired.observe(this, Observer {
            if (it == true) {
                val identifyIntent = Intent(this, IdentificationActivity::class.java)
                identifyIntent.putExtra("INTENT_KEY_FINISH_ONVALIDATE", true)
                startActivity(identifyIntent)
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }
        })
    }

    /**
     * The toolbar up button closes the screen like a back press and returns true to consume the
     * event; every other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        item?.let {
            when (it.itemId) {

                android.R.id.home -> {
                    finish()
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                    return true
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * These click handlers take a View and ignore it, only delegating to the view model.
     */
    fun onAcceptOrderClicked(view: View) {
        viewModel.acceptOrder()
    }

    fun onAcceptanceRequestClicked(view: View) {
        viewModel.acceptanceRequest()
    }

    fun onIdentifyClicked(view: View) {
        viewModel.identify()
    }

}
