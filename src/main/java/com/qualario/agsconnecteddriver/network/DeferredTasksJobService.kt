/*
 * Hands each job run started by the JobScheduler to DeferredTasksService.execute and signals
 * completion from its callback.
 */
package com.qualario.agsconnecteddriver.network

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Process
import android.util.Log

import com.qualario.agsconnecteddriver.App

class DeferredTasksJobService : JobService() {
    private val TAG = DeferredTasksJobService::class.java.simpleName
    /**
     * Built when the service is instantiated, so App.appComponent must already be set by then.
     */
    private val service = DeferredTasksService(App.appComponent)

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "Service created")
        Log.d(TAG, "ProcessId = ${Process.myPid()} ThreadId = ${Thread.currentThread().id}")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "Service destroyed")
    }

    /**
     * Returning true keeps the job alive until the execute callback calls jobFinished, with no
     * reschedule requested.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        Log.i(TAG, "Service StartJob")

        service.execute {
            jobFinished(params, false)
        }
        return true
    }

    /**
     * Returning false means a job stopped by the system is not rescheduled.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        Log.i(TAG, "Service StopJob")
        return false
    }

}
