/*
 * Holds the state behind the historic temperature screen: a date range, the last accepted
 * DescargaTemperaturas and the TempHistAdapter that lists it. requestTempHisFragmentModel reads
 * the TermotelStatus, downloads readings for startDate to endDate and the chosen aliases, and
 * passes each non-null result to setTempHis on the main thread. setTempHis stores the download,
 * rebuilds the adapter and posts one-shot Event values through updateHeader, removeChartViews and
 * addTempChart for the view to observe. Changing the range takes two calls: setStartDate or
 * setEndDate picks the day, and only the following setStartTime or setEndTime writes startDate or
 * endDate.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment

import android.arch.lifecycle.MutableLiveData
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Event
import com.qualario.agsconnecteddriver.model.oldpremium.DescargaTemperaturas
import com.qualario.agsconnecteddriver.model.oldpremium.TermotelStatus
import com.qualario.agsconnecteddriver.repository.TemperatureRepository
import com.qualario.agsconnecteddriver.ui.temperatures.component.ITempChartData
import com.qualario.agsconnecteddriver.ui.temperatures.component.TempData
import com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.adapter.TempHistAdapter
import com.qualario.agsconnecteddriver.utils.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import khronos.Dates
import khronos.beginningOfDay
import khronos.endOfDay
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class TempHisViewModel : BaseViewModel() {

    var status: TermotelStatus? = null
    /**
     * Last download accepted by setTempHis; the alias getters read it and return empty collections
     * until the first one arrives.
     */
    private var tempHis: DescargaTemperaturas? = null

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var temperaturesRepository: TemperatureRepository

    val tempHistAdapter: TempHistAdapter = TempHistAdapter()

    private var startCalendar: Calendar = Calendar.getInstance()
    private var endCalendar: Calendar = Calendar.getInstance()

    /**
     * Defaults to the whole of today, so a request made before any picker is used covers the
     * current day.
     */
    var startDate: Date = Dates.today.beginningOfDay
        private set(value) {
            field = value
        }
    var endDate: Date = Dates.today.endOfDay
        private set(value) {
            field = value
        }


    val aliasList: List<String>
        get() = tempHis?.listaAlias ?: emptyList()

    /**
     * Pairs each alias with a label that has the "Sonda " prefix, e.g. "3" becomes "Sonda 3";
     * toMap keeps a single entry for repeated aliases.
     */
    val aliasMap: Map<String, String>
        get() = tempHis?.listaAlias?.map {
            Pair(it, "Sonda $it")
        }?.toMap() ?: emptyMap()

    val updateHeader = MutableLiveData<Event<List<String>>>()
    val removeChartViews = MutableLiveData<Event<Boolean>>()
    val addTempChart = MutableLiveData<Event<List<ITempChartData>>>()

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }


    fun requestTempHisFragmentModel(selectedAlias: List<String>, isMediumValue: Boolean) {
        logger.d("requestTempHisFragmentModel ${selectedAlias.size} $isMediumValue")

        // The status is read once at call time and captured, so the later result is stored
        // together with that status.
        temperaturesRepository.getTermotelStatus().let { status ->
            temperaturesRepository.getTemperaturesDownload(startDate, endDate, selectedAlias)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ descargaTemperaturas: DescargaTemperaturas? ->
                        descargaTemperaturas?.let { onNewTemperatureDownloadData(status, it, isMediumValue) }
                    }, { e ->
                        logger.e(e)
                    }).also {
                        disposables.add(it)
                    }
        }
    }

    private fun onNewTemperatureDownloadData(status: TermotelStatus?, descargaTemperaturas: DescargaTemperaturas, isMediumValue: Boolean) {
        this.status = status
        setTempHis(descargaTemperaturas, isMediumValue)
    }

    fun getProbesAlias(): ArrayList<String> {
        return ArrayList(temperaturesRepository.getProbesAlias())
    }

    fun getProbesNames(): ArrayList<String> {
        return ArrayList(temperaturesRepository.getProbesNames())
    }

    fun setTempHis(tempHis: DescargaTemperaturas?, mediumValue: Boolean) {
        synchronized(this) {
            // Without a download or a probe list in status nothing changes, and the previous
            // header, rows and charts stay as they are.
            if (tempHis == null || status?.sondas == null) return
            logger.d("tempHis.listaAlias.size = ${tempHis.listaAlias.size}")
            this.tempHis = tempHis
            val listaAlias = tempHis.listaAlias
            informToUpdateHeader(listaAlias)
            tempHistAdapter.setTempHis(tempHis, mediumValue)
            // Removal is posted before the additions so the view drops the old charts before it
            // adds the new ones.
            informToRemoveChartViews()
            val tempData = TempData.fromDescargaTemperaturas(tempHis)
            if (tempData?.size ?: 0 > 0) {
                logger.d("TempData.size ${tempData?.size}")
                // Each inner list becomes its own addTempChart event, one chart per list.
                tempData?.forEach { informToAddTempChart(it) }
            }

        }
    }

    private fun informToAddTempChart(tempData: List<ITempChartData>) {
        addTempChart.value = Event(tempData)
    }

    private fun informToUpdateHeader(listaAlias: List<String>) {
        updateHeader.value = Event(listaAlias)
    }

    private fun informToRemoveChartViews() {
        removeChartViews.value = Event(true)
    }

    fun setStartDate(year: Int, month: Int, day: Int) {
        // Month is zero-based as in Calendar; the time of day stays at the current time until
        // setStartTime runs, and startDate is not changed here.
        startCalendar = Calendar.getInstance()
        startCalendar.set(year, month, day)
    }

    fun setEndDate(year: Int, month: Int, day: Int) {
        endCalendar = Calendar.getInstance()
        endCalendar.set(year, month, day)
    }

    fun setStartTime(hourOfDay: Int, minute: Int) {
        startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        startCalendar.set(Calendar.MINUTE, minute)
        // startDate changes only here, so a day chosen with setStartDate takes effect once a time
        // has been set.
        startDate = startCalendar.time
    }

    fun setEndTime(hourOfDay: Int, minute: Int) {
        endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        endCalendar.set(Calendar.MINUTE, minute)
        endDate = endCalendar.time
    }
}
