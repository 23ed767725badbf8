/*
 * Builds the document list from stored messages. Each message with a non-empty attachment id
 * becomes one Document, carrying the attachment id and name, the message name, date, input and
 * readed values.
 */
package com.qualario.agsconnecteddriver.repository

import com.qualario.agsconnecteddriver.base.BaseRepository
import com.qualario.agsconnecteddriver.model.Document
import com.qualario.agsconnecteddriver.model.dao.MessageDao
import com.qualario.agsconnecteddriver.network.PlanningApi
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class RestDocumentRepository(
        private val planningApi: PlanningApi,
        private val messageDao: MessageDao
):
        DocumentRepository, BaseRepository() {

    /**
     * Works on the io scheduler. Each list emitted by the DAO is filtered and mapped again, so an
     * empty list, or one with no attachments, yields an empty list.
     */
    override fun getAll(): Flowable<List<Document>> {
        return messageDao.getAll()
                .subscribeOn(Schedulers.io())
                .map{ messages ->
                    messages.filter { it.attachmentId.isNotEmpty()}
                            .map { m ->
                                Document(
                                        m.attachmentId,
                                        m.attachmentName,
                                        m.name,
                                        m.date,
                                        m.input,
                                        m.readed)
                            }
                }
    }
}
