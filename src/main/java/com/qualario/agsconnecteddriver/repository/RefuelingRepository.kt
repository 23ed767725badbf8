/*
 * Declares one operation: adding a refueling, answered with a Refueling through a Single.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.Refueling
import io.reactivex.Single

interface RefuelingRepository {
    fun add(refueling: Refueling): Single<Refueling>
}
