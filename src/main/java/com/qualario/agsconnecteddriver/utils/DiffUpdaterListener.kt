/*
 * Callbacks that DiffUpdater delivers on the main thread during an update.
 */
package com.qualario.agsconnecteddriver.utils

interface DiffUpdaterListener {

    fun onUpdateStart()

    fun onUpdateProgress(progress: Int)

    fun onUpdateError(error: Int)

    fun onUpdateOk(result: Int)
}
