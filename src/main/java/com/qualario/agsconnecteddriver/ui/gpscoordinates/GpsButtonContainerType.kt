/*
 * Maps each GPS coordinate state to the message, text colour resource and button caption the
 * screen shows for it; no state overrides the text colour, so all of them use the default.
 */
package com.qualario.agsconnecteddriver.ui.gpscoordinates

import com.qualario.agsconnecteddriver.R

enum class GpsButtonContainerType(val textMessage: String = "", val textColor: Int = R.color.text_color_default, val textButton: String = "") {
    ENABLE_GPS("Es necesario habilitar el GPS para poder encontrar la localización actual", textButton = "Habilitar"),
    ERROR_RETRIEVING_COORDINATES("No se han podido obtener las coordenadas GPS", textButton = "Reintentar"),
    SEND_COORDINATES("¿Desea enviar las coordenadas?", textButton = "Enviar"),
    ERROR_SENDING_COORDINATES("No se han podido enviar las coordenadas", textButton = "Reintentar"),
    /**
     * EMPTY takes every constructor default, so it has an empty message and an empty caption.
     */
    EMPTY
}
