/*
 * Declares a source that streams the full document list.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.model.Document
import io.reactivex.Flowable

interface DocumentRepository {
    fun getAll(): Flowable<List<Document>>
}
