/*
 * Lists orders in a RecyclerView bound to OrdersViewModel and opens ServicesActivity for whichever
 * order the view model publishes as selected. Messages the view model emits are shown as snackbars
 * that stay until dismissed. The binding gets the activity's lifecycle so the list and other bound
 * values refresh from LiveData. Back and the toolbar home button both close the screen with the
 * same slide-out animation.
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
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityOrdersBinding
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.common.SpeedyLinearLayoutManager
import com.qualario.agsconnecteddriver.ui.orders.OrdersViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

class OrdersActivity : AppCompatActivity() {


    private lateinit var binding: ActivityOrdersBinding
    private lateinit var viewModel: OrdersViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders)

        // The list scrolls vertically and is not reversed.
        binding.ordersList.layoutManager = SpeedyLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.ordersList.itemAnimator = SlideInUpItemAnimator()

        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@OrdersActivity.lifecycle
            }

        }

        viewModel = ViewModelProviders.of(this).get(OrdersViewModel::class.java)
        binding.viewModel = viewModel

        // Each value emitted by selectedOrder starts ServicesActivity; a null order still launches
        // it, with null id and name extras.
        viewModel.selectedOrder.observe(this, Observer {

            Log.d("OrdersActivity", "Parte seleccionado " + it)

            val servicesIntent = Intent(this, ServicesActivity::class.java)
            // The order id travels under the same key that OrderAcceptanceActivity reads.
            servicesIntent.putExtra("INTENT_KEY_ORDER_ID", it?.id)
            servicesIntent.putExtra("INTENT_KEY_ORDER_NAME", it?.name)
            startActivity(servicesIntent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        })

        // Null messages are ignored, so the view model can clear the value without a snackbar
        // appearing.
        viewModel.infoToUser.observe(this, Observer {
            if (it != null) {
                showInfoMessage(it)
            }
        })

        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)

        // The default up arrow is replaced with the home drawable, although pressing it still only
        // finishes this screen.
        actionbar?.setHomeAsUpIndicator(R.drawable.home)

    }

    /**
     * The soft keyboard is hidden first; LENGTH_INDEFINITE keeps the snackbar up until its
     * "Cerrar" action dismisses it.
     */
    private fun showInfoMessage(info: String) {
        hideKeyboard()

        val snackbar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar") { snackbar.dismiss() }
        snackbar.show()
    }

    /**
     * Super is not called, so back always finishes here with the slide-out animation instead of
     * the default transition.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        return
    }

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

}
