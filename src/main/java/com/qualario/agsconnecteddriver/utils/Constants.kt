package com.qualario.agsconnecteddriver.utils

const val DEBUG = false

const val PLANNING_API_URL = "http://dispatch.example"
const val TERMOTEL_API_URL = "http://partner-feed.example"
const val UPDATE_API_URL = "http://app-release.example"

const val STATUS_SERVICE_HOST = "dispatch.example"
const val STATUS_SERVICE_PORT = 32123
