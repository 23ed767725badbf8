/*
 * Wraps Android system services and package queries in Context extensions: device identity, app
 * version and installer checks, unit conversion from display metrics, vibration and screen size.
 * getUUID runs getIMEI, readSerial and getAndroidId as one fallback chain before hashing. Several
 * functions branch on Build.VERSION.SDK_INT to use an API the running device has.
 */
package com.qualario.agsconnecteddriver.utils.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.TypedValue
import java.nio.charset.Charset
import java.util.UUID

@SuppressLint("HardwareIds")
@SuppressWarnings("MissingPermission")
fun Context.getAndroidId():String {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}

fun Context.getIMEI():String {
    val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // A null deviceId becomes an empty string, which getUUID treats as having no IMEI.
    return telephonyManager.deviceId ?: ""
}

@SuppressLint("HardwareIds", "MissingPermission")
private fun readSerial(): String = try {
    // Below API 26 no serial is read, and a SecurityException from getSerial also gives an empty
    // string, so every failure looks the same to callers.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() ?: "" else ""
} catch (e: SecurityException) {
    ""
}

fun Context.getUUID():String {
    val imei = getIMEI()
    // The order is IMEI, then a serial that is neither empty nor "unknown", then ANDROID_ID. Each
    // source gets its own prefix, so equal raw values from different sources hash differently.
    var deviceIdenfier = if (imei.isEmpty())
        readSerial().takeIf { it.isNotEmpty() && it != "unknown" }
                ?.let { "SERIAL$it" } ?: "ANDROID_ID${getAndroidId()}"
    else "IMEI$imei"

    // nameUUIDFromBytes builds a name-based MD5 UUID, so the same identifier string always maps to
    // the same UUID.
    return UUID.nameUUIDFromBytes(deviceIdenfier.toByteArray(Charset.defaultCharset())).toString()
}

fun Context.getUUID(imei:String):String {
    // Builds the same "IMEI" + value string as the IMEI branch of getUUID(), so both overloads
    // agree for a given IMEI.
    var deviceIdenfier = "IMEI$imei"

    return UUID.nameUUIDFromBytes(deviceIdenfier.toByteArray(Charset.defaultCharset())).toString()
}

fun Context.getAppVersionCode():Int {
    return packageManager.getPackageInfo(packageName, 0).versionCode
}

fun Context.getAppVersionName():String {
    return packageManager.getPackageInfo(packageName, 0).versionName
}

fun Context.isAgsPlanningInstalled(): Boolean {
    return try {
        packageManager.getPackageInfo("com.qualario.agsplanningmobile", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        // NameNotFoundException is the only sign that the fixed package is absent, and it maps to
        // false.
        false
    }
}

/**
 * Converts pixel to DPI (Density Independent Pixel)
 */
fun Context.pxToDpi(px: Int):Int {
    // Divides by density and rounds: with density 2.0, 25 px gives 12.5, which rounds to 13.
    return Math.round(px / resources.displayMetrics.density)
}

/**
 * Converts DPI (Density Independent Pixel) to Pixel
 */
fun Context.dpiToPx(dpi: Int): Int {
    val r = resources
    // The scale factor is densityDpi over 160: at 480 dpi, 10 becomes 10 × 3.0 = 30 px.
    return Math.round(dpi * (r.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()))
}

/**
 * Converts SP (Scalable Pixel) to Pixel
 */
fun Context.spToPx(sp: Int): Int {
    val r = resources
    // toInt truncates rather than rounds, so a 15.75 px result becomes 15.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), r.displayMetrics).toInt()
}

fun Context.vibration(milliseconds:Long) {
    val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect exists only from API 26, so older devices use the millisecond overload.
    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(milliseconds)
    }
}



fun Context.isLarge(): Boolean {
    // Masking keeps only the size bits of screenLayout. Only LARGE and XLARGE count, so NORMAL,
    // SMALL and UNDEFINED return false.
    val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
            screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
}

fun Context.appIsStoreVersion(): Boolean {
    return try {
        val installerPackages = listOf("com.android.vending", "com.google.android.feedback")
        val installerPackage: String? = packageManager.getInstallerPackageName(packageName)
        // A null installer gives false, and any Throwable from the lookup also gives false.
        installerPackage != null && installerPackages.contains(installerPackage)
    } catch (error: Throwable) {
        false
    }
}
