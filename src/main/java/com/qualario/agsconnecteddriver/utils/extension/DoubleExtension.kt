package com.qualario.agsconnecteddriver.utils.extension

/**
 * Transform Double to String with a specified decimals
 */
fun Double?.format(digits: Int): String {

    return if (this == null) {
        ""
    } else {
        // Uses the default locale, so the decimal separator may be a comma; 3.14159 with 2 digits
        // gives "3.14".
        String.format("%." + digits + "f", this)
    }
}

/**
 * Transform Temperature value (Double) to String with 2 decimals
 */
fun Double?.toCelsius(): String {

    return if (this == null) {
        ""
    } else {
        "${this.format(2)} ºC"
    }
}
