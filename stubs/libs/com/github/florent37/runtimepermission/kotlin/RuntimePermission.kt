// Stand-in for the runtime-permission library (com.github.florent37.runtimepermission.kotlin), which
// no registry serves here: only the members this app calls.
package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat

/**
 * Asks for the given permissions, or for every permission the app's manifest requests when none
 * is given. [accepted] gets the permissions once all of them are granted (at once when they
 * already are); otherwise the block given to [PermissionRequest.onDeclined] gets the declined ones
 * when the user's answer arrives.
 */
fun FragmentActivity.askPermission(vararg permissions: String, accepted: (List<String>) -> Unit): PermissionRequest {
    val asked = if (permissions.isNotEmpty()) permissions.toList()
        else packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.toList() ?: emptyList()
    val request = PermissionRequest(asked, accepted)
    val missing = asked.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) {
        accepted(asked)
    } else {
        val fragment = PermissionFragment()
        fragment.request = request
        fragment.missing = missing
        supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitNowAllowingStateLoss()
        fragment.requestPermissions(missing.toTypedArray(), PermissionFragment.REQUEST_CODE)
    }
    return request
}

/** One request for permissions; the callbacks that get its answer. */
class PermissionRequest internal constructor(private val asked: List<String>, private val accepted: (List<String>) -> Unit) {

    private var declined: ((List<String>) -> Unit)? = null

    /** [block] gets the declined permissions if the user declines any. */
    fun onDeclined(block: (List<String>) -> Unit): PermissionRequest {
        declined = block
        return this
    }

    internal fun answered(declinedPermissions: List<String>) {
        if (declinedPermissions.isEmpty()) accepted(asked) else declined?.invoke(declinedPermissions)
    }
}

/** Headless fragment that receives the answer to the permission request and then removes itself. */
class PermissionFragment : Fragment() {

    internal var request: PermissionRequest? = null
    internal var missing: List<String> = emptyList()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // An interrupted request answers with empty arrays: what was missing counts as declined.
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val declined = missing.filter { it !in granted }
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        request?.answered(declined)
    }

    internal companion object {
        const val TAG = "runtime-permission"
        const val REQUEST_CODE = 1
    }
}
