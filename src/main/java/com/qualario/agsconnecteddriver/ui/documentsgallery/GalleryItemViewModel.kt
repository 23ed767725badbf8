/*
 * Holds the path and name one gallery row's binding receives.
 */
package com.qualario.agsconnecteddriver.ui.documentsgallery

data class GalleryItemViewModel(
    val path: String,
    val documentName: String
)
