/*
 * Drives the splash screen. When permissionsAccepted becomes true, it runs a DiffUpdater check
 * against the update API. After that update finishes or fails, it validates the device licence and
 * opens the next screen. A view observes the screen state held in the MutableLiveData fields, and
 * the validated device data is written into Preferences. The class is its own DiffUpdater
 * listener, so update callbacks lead into validateLicense(true), while the form button leads into
 * validateLicense(false).
 */
package com.qualario.agsconnecteddriver.ui.splash

import android.app.Activity
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.view.View

import com.qualario.agsconnecteddriver.HomeActivity
import com.qualario.agsconnecteddriver.IdentificationActivity
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.UninstallPlanningActivity
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.MobileDevice
import com.qualario.agsconnecteddriver.network.DiffUpdaterApiDelegate
import com.qualario.agsconnecteddriver.network.UpdateApi
import com.qualario.agsconnecteddriver.network.UpdateApiAuthInterceptor
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository
import com.qualario.agsconnecteddriver.utils.DiffUpdater
import com.qualario.agsconnecteddriver.utils.DiffUpdaterListener
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.Preferences
import com.qualario.agsconnecteddriver.utils.UPDATE_API_URL
import com.qualario.agsconnecteddriver.utils.extension.getAndroidId
import com.qualario.agsconnecteddriver.utils.extension.getAppVersionCode
import com.qualario.agsconnecteddriver.utils.extension.getAppVersionName
import com.qualario.agsconnecteddriver.utils.extension.isAgsPlanningInstalled
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class SplashViewModel constructor(val context: Context) : BaseViewModel(), DiffUpdaterListener {


    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mobileDeviceRepository: MobileDeviceRepository


    @Inject
    lateinit var logger: Logger

    var license = MutableLiveData<String>()
    var deviceAlias = MutableLiveData<String>()
    var versionName = MutableLiveData<String>()
    var progressValue = MutableLiveData<Int>()
    var progressText = MutableLiveData<String>()

    /**
     * These hold View visibility constants for the licence form and the update progress area, and
     * the update and validation callbacks switch them in opposite directions.
     */
    var licenseVisibilty = MutableLiveData<Int>()
    var updateVisibilty = MutableLiveData<Int>()

    /**
     * Gates the update check: the observer in init calls checkUpdate every time this is set to
     * true, not only the first time.
     */
    var permissionsAccepted = MutableLiveData<Boolean>()


    /**
     * Set on validation and update failures; onValidateLicenseSuccess sets it to null to clear a
     * shown message.
     */
    val errorMessage = MutableLiveData<String>()


    /**
     * Collects the repository subscriptions so that onCleared can dispose any that are still
     * running.
     */
    private val disposables = CompositeDisposable()

    init {
        permissionsAccepted.value = false


        // For a version name 1.2 and version code 5, this shows "versión 1.2 (5)".
        this.versionName.value =
            "versión ${context.getAppVersionName()} (${context.getAppVersionCode()})"
        this.licenseVisibilty.value = View.INVISIBLE
        this.updateVisibilty.value = View.GONE

        // observeForever has no lifecycle owner, so this observer reacts to changes regardless of
        // any screen lifecycle.
        this.permissionsAccepted.observeForever {
            if (it == true) {
                checkUpdate(this.context)
            }
        }

        this.license.value = preferences.mobileDeviceLicense
        this.deviceAlias.value = preferences.mobileDeviceAlias
    }


    /**
     * Exposes the license LiveData as a plain String and reads null as empty.
     */
    var licenseText : String
        get() = this.license.value ?: ""
        set(value) {
            // Writing only on change keeps observers from receiving a repeated, identical value.
            if(value != license.value) {
                this.license.value = value
            }
        }

    fun onValidateClicked(view: View) {
        logger.d("validate ${license.value} ${deviceAlias.value}")
        this.validateLicense(false)
    }

    private fun goToHomeActivity() {
        // All three navigation helpers do nothing unless the context is an Activity. Each one
        // finishes that Activity, so the splash screen is not left behind the new screen.
        if (context !is Activity) return
        context.startActivity(Intent(context, HomeActivity::class.java))
        context.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        context.finish()
    }

    private fun goToIdentificationActivity() {
        if (context !is Activity) return
        context.startActivity(Intent(context, IdentificationActivity::class.java))
        context.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        context.finish()
    }

    private fun goToUninstallAgsPlanningActivity() {
        if (context !is Activity) return
        context.startActivity(Intent(context, UninstallPlanningActivity::class.java))
        context.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        context.finish()
    }


    /**
     * Builds a fresh Moshi, OkHttp and Retrofit stack on each call; the resulting UpdateApi is
     * used only by this update run.
     */
    private fun checkUpdate(context: Context) {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        val okHttpBuilder = OkHttpClient.Builder()

        // The interceptor must be added before build(), because the client built below is fixed at
        // that point.
        okHttpBuilder.addInterceptor(UpdateApiAuthInterceptor(context))


        val retrofit = Retrofit.Builder()
            .baseUrl(UPDATE_API_URL)
            .client(okHttpBuilder.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

        val apiRest = retrofit.create(UpdateApi::class.java)

        val delegate = DiffUpdaterApiDelegate(context, apiRest, logger)

        val diffUpdate = DiffUpdater(delegate)
        // The listener is set before update(), so any callback fired from within that call still
        // reaches this view model.
        diffUpdate.listener = this
        diffUpdate.update()

    }

    override fun onUpdateStart() {
        this.licenseVisibilty.value = View.INVISIBLE
        this.updateVisibilty.value = View.VISIBLE
    }

    override fun onUpdateProgress(progress: Int) {
        logger.d("onUpdateProgress progress = $progress")
        this.progressValue.value = progress
        this.progressText.value = "Descargando ... $progress %"

    }

    override fun onUpdateOk(result: Int) {
        logger.d("onUpdateOk result = $result")
        this.progressText.value = "Actualización correcta $result"
        this.updateVisibilty.value = View.GONE

        // Any result other than RESULT_CODE_INSTALLED continues to licence validation using the
        // stored values. The installed case only clears the preference cache and does not
        // navigate.
        when (result) {
            DiffUpdater.RESULT_CODE_INSTALLED -> {
                this.preferences.clearCache()
            }
            else -> {
                this.validateLicense(true)
            }
        }
    }

    override fun onUpdateError(error: Int) {
        logger.d("onUpdateError error = $error")
        this.progressText.value = "Actualización error $error"
        this.errorMessage.value = "No se ha podido actualizar la aplicación. Compruebe su conexión a Internet"

        // A failed update still continues to validation from preferences, so the app can start
        // without the update.
        this.validateLicense(true)
    }

    private fun validateLicense(fromPreferences: Boolean) {
        if (!fromPreferences) {
            // Form input is checked first. A licence of "ABC" (3 characters, under 14) stops here.
            // A 14-character licence with alias "AB" (2 characters, under 3) stops at the next
            // check. Both cases show the same message.
            if ((license.value?.length ?: 0) < 14) {
                this.errorMessage.value = "Debe introducir Licencia y Alias Dispositivo"
                return
            }

            if ((deviceAlias.value?.length ?: 0) < 3) {
                this.errorMessage.value = "Debe introducir Licencia y Alias Dispositivo"
                return
            }

            // The typed values are saved before the request, so they remain stored even if
            // validation then fails.
            preferences.mobileDeviceAlias = deviceAlias.value ?: ""
            preferences.mobileDeviceLicense = license.value ?: ""
        }

        // The device is looked up by the Android ID only; the licence and alias are not passed to
        // this call.
        val disposable = mobileDeviceRepository.get(context.getAndroidId())

            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mobileDevice: MobileDevice? ->

                    if (mobileDevice != null) {
                        // Stored data is kept only when validating from preferences with a known device
                        val force =
                            fromPreferences && (preferences.mobileDeviceLicense.isNotEmpty() && preferences.mobileDeviceInternalId != 0)
                        // For example, a validation from preferences with a stored, non-empty
                        // licence and internalId 7 gives force true, so the stored alias, licence
                        // and internalId are kept. With internalId 0, the server values are
                        // written over them.
                        onValidateLicenseSuccess(mobileDevice, !force)

                    } else {

                        onValidateLicenseError(Exception("MobileDevices = 0"))
                    }

                },
                { e ->
                    logger.e(e)


                    // When validating from stored data, a failed request brings back the licence
                    // form instead of an error message, so the user can enter the details by hand.
                    if (fromPreferences) {
                        this.updateVisibilty.value = View.GONE
                        this.licenseVisibilty.value = View.VISIBLE

                    } else {
                        onValidateLicenseError(e)

                    }

                })
        disposables.add(disposable)


    }

    private fun onValidateLicenseSuccess(mobileDevice: MobileDevice, savePreferences: Boolean) {


        logger.d("mobileDevice = $mobileDevice")
        // The remaining device fields below are always overwritten, whatever the value of
        // savePreferences.
        this.errorMessage.value = null

        if (savePreferences) {
            this.preferences.mobileDeviceAlias = mobileDevice.alias
            this.preferences.mobileDeviceLicense = mobileDevice.license
            this.preferences.mobileDeviceInternalId = mobileDevice.internalId
        }
        this.preferences.mobileDeviceId = mobileDevice.id
        this.preferences.mobileDevicePermissions = mobileDevice.permission
        this.preferences.identificacionType = mobileDevice.identificacionType.toInt()
        this.preferences.company = mobileDevice.company

        //identificacion
        this.preferences.driverId = mobileDevice.driverId
        this.preferences.driverName = mobileDevice.driverName
        this.preferences.vehicleId = mobileDevice.vehicleId
        this.preferences.vehiclePlate = mobileDevice.vehiclePlate
        this.preferences.idRequiredTime = mobileDevice.idRequiredTime


        // Routing order: if AGS Planning is installed, that screen takes priority over
        // identification, and the home screen is reached only when neither condition applies.
        if(context.isAgsPlanningInstalled()) {
            goToUninstallAgsPlanningActivity()

        } else if (this.preferences.needIdentification()) {
            goToIdentificationActivity()
        } else {
            goToHomeActivity()
        }

    }

    private fun onValidateLicenseError(error: Throwable) {
        logger.e(error)
        this.errorMessage.value = "Licencia no valida"
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing stops any pending repository result from reaching callbacks after the view
        // model is cleared.
        disposables.dispose()
    }
}
