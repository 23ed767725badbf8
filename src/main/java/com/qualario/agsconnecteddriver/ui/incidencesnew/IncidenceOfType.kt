/*
 * Two kinds of parent an incidence can belong to; the new-incidence view model factory receives
 * one of them together with a parent id.
 */
package com.qualario.agsconnecteddriver.ui.incidencesnew

enum class IncidenceOfType {
    WORK_ORDER,
    SERVICE
}
