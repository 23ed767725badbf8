/*
 * id, name, icon, color and height are fixed; permission, count and deferredCount are mutable and
 * default to zero.
 */
package com.qualario.agsconnecteddriver.model

data class AppModule(val id: Int,
                     val name: String,
                     val icon: Int,
                     val color: Int,
                     val height: Int,
                     var permission: Int = 0,
                     var count: Int = 0,
                     var deferredCount: Int = 0)
