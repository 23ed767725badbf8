package com.qualario.agsconnecteddriver.model

import com.qualario.agsconnecteddriver.R

/**
 * Status of a service, as the server sends it in Service.status. The ids 1 to 4 are the ones the
 * service list groups under its Pendientes, Activo, Realizados and Descartados headers; the first
 * letter of text is the one shown in the status circle.
 */
enum class ServiceStatusType(val id: Int, val text: String, val drawableRes: Int) {
    PENDING(1, "Pendiente", R.drawable.shape_service_state_pending),
    ACTIVE(2, "Activo", R.drawable.shape_service_state_active),
    COMPLETED(3, "Realizado", R.drawable.shape_service_state_completed),
    DISCARDED(4, "Descartado", R.drawable.card_bulleted_off_outline_grey),
    SYNCING(5, "Sincronizando", R.drawable.shape_service_state_pending);

    companion object {
        /**
         * An unknown id counts as pending, as the list headers also treat it.
         */
        fun getTypeById(id: Int): ServiceStatusType = values().firstOrNull { it.id == id } ?: PENDING
    }
}
