package com.qualario.agsconnecteddriver.utils

const val DEBUG = false

// Each value may be overridden by the JVM system property of the same name, read at each use.
val PLANNING_API_URL: String get() = System.getProperty("PLANNING_API_URL") ?: "http://dispatch.example"
val TERMOTEL_API_URL: String get() = System.getProperty("TERMOTEL_API_URL") ?: "http://partner-feed.example"
val UPDATE_API_URL: String get() = System.getProperty("UPDATE_API_URL") ?: "http://app-release.example"

val STATUS_SERVICE_HOST: String get() = System.getProperty("STATUS_SERVICE_HOST") ?: "dispatch.example"
val STATUS_SERVICE_PORT: Int get() = System.getProperty("STATUS_SERVICE_PORT")?.toInt() ?: 32123
