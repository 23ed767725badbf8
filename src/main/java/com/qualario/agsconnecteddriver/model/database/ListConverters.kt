/*
 * Pairs list-to-string and string-to-list conversions for services, service states, service state
 * files, incidences and service infos. Every method ignores its argument. Each ToString method
 * returns an empty string, never null, and each stringTo method returns an empty list. Converting
 * any list to a string and back therefore gives an empty list.
 */
package com.qualario.agsconnecteddriver.model.database

import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceInfo
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStateFile

/**
 * Converters of fields in model
 *
 */
class ListConverters {

    fun serviceListToString(services: List<Service>?): String? {
        return ""
    }
    fun stringToServiceList(string: String?): List<Service>? {
        return emptyList()
    }

    fun serviceStateListToString(serviceStates: List<ServiceState>?): String? {
        return ""
    }

    fun stringToServiceStateList(string: String?): List<ServiceState>? {
        return emptyList()
    }

    fun serviceStateFileListToString(serviceStateFiles: List<ServiceStateFile>?): String? {
        return ""
    }
    fun stringToServiceStateFileList(string: String?): List<ServiceStateFile>? {
        return emptyList()
    }

    fun incidenceListToString(incidences: List<Incidence>?): String? {
        return ""
    }
    fun stringToIncidenceList(string: String?): List<Incidence>? {
        return emptyList()
    }

    fun serviceInfoListToString(serviceInfos: List<ServiceInfo>?): String? {
        return ""
    }
    fun stringToServiceInfoList(string: String?): List<ServiceInfo>? {
        return emptyList()
    }
}
