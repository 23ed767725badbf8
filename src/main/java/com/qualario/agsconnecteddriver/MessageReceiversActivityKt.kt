/*
 * Extra key shared by the picker and its callers for the chosen receiver.
 */
@file:JvmName("MessageReceiversActivityKt")

package com.qualario.agsconnecteddriver

const val RECEIVER_KEY = "RECEIVER_KEY"
