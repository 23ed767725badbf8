/*
 * Builds the driver home screen: a staggered grid of five app modules whose selection, reported
 * through HomeViewModel.selectedAppModule, opens the matching screen with a slide animation.
 * onCreate sets up the binding and view model, registers the LiveData observers, and only then
 * passes the module list to the view model. It also forwards the Firebase instance-id token to the
 * view model and schedules two periodic network jobs. Unlinking driver and vehicle needs
 * confirmation in a dialog, and the view model's unlink event then finishes the activity.
 */
package com.qualario.agsconnecteddriver

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.StaggeredGridLayoutManager
import android.util.Log
import android.view.View

import com.qualario.agsconnecteddriver.databinding.ActivityHomeBinding
import com.qualario.agsconnecteddriver.model.AppModule
import com.qualario.agsconnecteddriver.network.DeferredTasksJobService
import com.qualario.agsconnecteddriver.network.StatusJobService
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.home.HomeViewModel
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingActivity
import com.qualario.agsconnecteddriver.utils.extension.dpiToPx
import com.qualario.agsconnecteddriver.utils.extension.getAppVersionName
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

class HomeActivity : AppCompatActivity() {

    private companion object {
        /**
         * Parsed once for the class and shared by every instance; each module in the list below is
         * given one of these colours.
         */
        val messagesColor = Color.parseColor("#808fb3")
        val documentsColor = Color.parseColor("#d95459")
        val ordersColor = Color.parseColor("#27ae60")
        val temperaturesColor = Color.parseColor("#2980b9")
        val refuelingColor = Color.parseColor("#d69f34")
    }

    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Log the process and thread ids.
        val processId = android.os.Process.myPid()
        // Logged with the process id so the process and main thread that run the home screen can
        // be identified in logcat.
        val threadId = Thread.currentThread().id
        Log.d("HomeActivity", "ProcessId = $processId ThreadId = $threadId")

        // Layout and binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // Setup RecyclerView
        binding.appModuleList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.appModuleList.itemAnimator = SlideInUpItemAnimator()
        // Gives the binding the activity's lifecycle so LiveData bound in the layout updates only
        // while the activity is active.
        binding.setLifecycleOwner(object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle = this@HomeActivity.lifecycle
        })

        // Get ViewModel.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        binding.viewModel = viewModel

        // Get FCM (Firebase Cloud Messaging) token.
        val instanceIdTask: Task<InstanceIdResult> = FirebaseInstanceId.getInstance().instanceId
        // Passing the activity scopes the listener to it, so the platform removes it when the
        // activity stops and no token is delivered to a stopped screen.
        instanceIdTask.addOnSuccessListener(this@HomeActivity, OnSuccessListener<InstanceIdResult> { instanceIdResult ->
            viewModel.fcmTokenReceived(instanceIdResult.token)
        })

        // Set the version of the app in the Title.
        title = "AGS Driver v${this.getAppVersionName()}"

        viewModel.selectedAppModule.observe(this, Observer {
            // Ids must match those given to the AppModule list below; for example, selecting the
            // module with id 4 opens TemperaturesActivity. A null value or any other id does
            // nothing.
            when(it?.id) {
                1 -> {
                    val myIntent = Intent(this@HomeActivity, MessagesActivity::class.java)
                    this@HomeActivity.startActivity(myIntent)
                    this@HomeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                2 -> {
                    val myIntent = Intent(this@HomeActivity, ServicesActivity::class.java)
                    this@HomeActivity.startActivity(myIntent)
                    this@HomeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                3 -> {
                    val myIntent = Intent(this@HomeActivity, Documents2Activity::class.java)
                    this@HomeActivity.startActivity(myIntent)
                    this@HomeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                4 -> {
                    val myIntent = Intent(this@HomeActivity, TemperaturesActivity::class.java)
                    this@HomeActivity.startActivity(myIntent)
                    this@HomeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                5 -> {
                    val myIntent = Intent(this@HomeActivity, RefuelingActivity::class.java)
                    this@HomeActivity.startActivity(myIntent)
                    this@HomeActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                else -> {}
            }
        })

        // The value is compared as a count: with 2 modules the grid switches to one column.
        // Nothing here restores two columns once a count of 3 or more arrives.
        viewModel.appModulesLoaded.observe(this, Observer {
            // If there are less than three application modules to show, they are shown in a single column.
            if (it != null && it < 3) {
                (binding.appModuleList.layoutManager as StaggeredGridLayoutManager).spanCount = 1
            }
        })

        // Any emission, null included, closes the home screen.
        viewModel.onDriverVehicleUnlinked.observe(this, Observer {
            finish()
        })

        // Set application module list.
        val appModules = ArrayList<AppModule>()
        // The first argument is the id that the selectedAppModule observer switches on, so adding
        // a module needs a matching branch there.
        appModules.add(AppModule(1,"Mensajes", R.drawable.email_outline , messagesColor, dpiToPx(250)))
        appModules.add(AppModule(2,"Partes de trabajo", R.drawable.package0, ordersColor, dpiToPx(450), 1))
        appModules.add(AppModule(3,"Documentos", R.drawable.folder_outline, documentsColor, dpiToPx(200)))
        appModules.add(AppModule(4,"Temperaturas", R.drawable.thermometer, temperaturesColor, dpiToPx(200), 2))
        appModules.add(AppModule(5,"Repostajes", R.drawable.gas_station, refuelingColor, dpiToPx(200)))
        viewModel.loadAppModules(appModules)

        // Runs on every onCreate; JobScheduler replaces a pending job with the same id, so
        // repeated calls do not stack duplicate jobs.
        startStatusService()
        startDeferredTasksService()
    }

    /**
     * Sends the whole task to the background instead of finishing, so the home screen and its view
     * model survive the back press.
     */
    override fun onBackPressed() {
        // Minimize app.
        moveTaskToBack(true)
    }

    override fun onResume() {
        super.onResume()

        // When going out of app and go back it will be checked if a request to store the Identification ID is required.
        viewModel.checkIdRequiredTime()
    }

    /** Menu button listener.
     * @param view unused
     * */
    fun onUnlinkDriverVehicle(view: View) {
        // ¿Querés borrar la clave de identificación? NO / SI
        showUnlinkConfirmationDialog()
    }

    /** Start Job Scheduler service. */
    private fun startStatusService() {
        val serviceComponent = ComponentName(this, StatusJobService::class.java)
        val builder = JobInfo.Builder(
            1,
            serviceComponent
        )
        // 15 * 60 * 1000 = 900000 ms, fifteen minutes between runs; setPersisted keeps the job
        // scheduled across device reboots.
        builder.setPeriodic(15 * 60 * 1000)
            .setPersisted(true)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        val jobScheduler =
            getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(builder.build())
    }

    private fun startDeferredTasksService() {
        val serviceComponent = ComponentName(this, DeferredTasksJobService::class.java)
        // Job id 2 must stay distinct from the status job's id 1, otherwise scheduling one would
        // replace the other.
        val builder = JobInfo.Builder(
            2,
            serviceComponent
        )
        builder.setPeriodic(15 * 60 * 1000)
            .setPersisted(true)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        val jobScheduler =
            getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(builder.build())
    }

    /**
     * Only the positive button calls unlinkDriverVehicle; the negative button just dismisses the
     * dialog and leaves the state unchanged.
     */
    private fun showUnlinkConfirmationDialog() {
        AlertDialog.Builder(this)
            .setTitle("Identificación Conductor/Vehículo")
            .setMessage("¿Está seguro de que desea reestablecer la Identificación?")
            .setPositiveButton(android.R.string.ok) { dialog, whichButton ->
                viewModel.unlinkDriverVehicle()
            }
            .setNegativeButton(android.R.string.no) { dialog, whichButton ->
                // Nothing to do.
            }
            .setIcon(android.R.drawable.ic_menu_close_clear_cancel)
            .show()
    }
}
