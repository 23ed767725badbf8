/*
 * A Moshi-mapped incidence type: a numeric id with its description.
 */
package com.qualario.agsconnecteddriver.model

import com.squareup.moshi.Json

data class IncidenceType (
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Descripcion")
    val description: String
)
