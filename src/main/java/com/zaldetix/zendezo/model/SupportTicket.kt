/*
 * Support request record: replyMethod is the requested channel and repliedVia the one actually
 * used; a new ticket starts unanswered, open, unarchived and with no reply.
 */
package com.zaldetix.zendezo.model

data class SupportTicket(
    val id: String,
    val userEmail: String,
    val userName: String,
    val networkDomain: String,
    val originPage: String,
    val subject: String,
    val message: String,
    val replyMethod: SupportReplyMethod = SupportReplyMethod.SITE_MESSAGE,
    val isAnswered: Boolean = false,
    val adminReply: String? = null,
    val repliedVia: SupportReplyMethod? = null,
    val isClosed: Boolean = false,
    val isArchived: Boolean = false
)
