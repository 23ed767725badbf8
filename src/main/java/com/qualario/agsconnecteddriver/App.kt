package com.qualario.agsconnecteddriver

import android.app.Application
import android.content.IntentFilter
import com.qualario.agsconnecteddriver.injection.component.AppComponent
import com.qualario.agsconnecteddriver.injection.component.DaggerAppComponent
import com.qualario.agsconnecteddriver.injection.module.AppModule
import com.qualario.agsconnecteddriver.network.DeferredTasksService
import com.qualario.agsconnecteddriver.utils.NetworkStateReceiver

class App : Application() {

    /**
     * Set once in onCreate. Reading it before Application.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var appComponent: AppComponent
            private set
    }

    // manejo de las conexiones
    private val networkStateReceiver: NetworkStateReceiver = NetworkStateReceiver { isConnected ->
        if (isConnected) deferredTasksService?.execute {}
    }
    // servicio de ejecución diferida de las tareas
    private var deferredTasksService: DeferredTasksService? = null

    /**
     * The component is built first because the deferred tasks service is created from it. The
     * receiver is registered last, so a connectivity change only reaches execute once the service
     * exists.
     */
    override fun onCreate() {
        super.onCreate()

        // construido el appComponent al crear la app
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        // servicio de las tareas diferidas
        deferredTasksService = DeferredTasksService(appComponent)

        // registramos el receiver que escucha los cambios de conectividad
        registerReceiver(networkStateReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onTerminate() {
        super.onTerminate()
        // detenemos el receiver que escucha los cambios de conectividad
        unregisterReceiver(networkStateReceiver)
    }
}
