/*
 * Blocks the user until the planning app's package is removed. The button asks the system to
 * uninstall that package. Every onResume, including the return from the uninstall dialog, checks
 * isAgsPlanningInstalled, and once it reports false the activity moves to HomeActivity and
 * finishes.
 */
package com.qualario.agsconnecteddriver

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.qualario.agsconnecteddriver.utils.extension.isAgsPlanningInstalled

class UninstallPlanningActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uninstall_planning)
    }

    override fun onResume() {
        super.onResume()
        if (!this.isAgsPlanningInstalled()) {
            goToHomeActivity()
        }
    }

    /**
     * The View parameter matches the signature used by layout onClick handlers and is not read.
     */
    fun onUninstallClicked(view: View) {
        uninstallAgsPlanningIntent()
    }

    private fun uninstallAgsPlanningIntent() {
        val intent = Intent(
                Intent.ACTION_UNINSTALL_PACKAGE,
                Uri.parse("package:com.qualario.agsplanningmobile")
        )
        startActivity(intent)
    }

    private fun goToHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        // Finishing after the start removes this screen from the back stack, so Back from
        // HomeActivity cannot return here.
        finish()
    }
}
