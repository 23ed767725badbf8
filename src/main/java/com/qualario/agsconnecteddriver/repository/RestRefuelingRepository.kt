/*
 * Sends a refueling through PlanningApi and emits the Refueling the server returns, subscribing on
 * the IO scheduler and passing errors through unchanged.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.base.BaseRepository
import com.qualario.agsconnecteddriver.model.Refueling
import com.qualario.agsconnecteddriver.network.PlanningApi

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RestRefuelingRepository(private val planningApi: PlanningApi) : RefuelingRepository, BaseRepository() {
    override fun add(refueling: Refueling): Single<Refueling> {
        return planningApi.addRefueling(refueling = refueling)
                .subscribeOn(Schedulers.io())
    }
}
