/*
 * Immutable chat or support message, unread by default.
 */
package com.zaldetix.zendezo.model

/**
 * Support replies may carry a delivery channel, and plain messages have null.
 */
data class ChatMessage(
    val id: String,
    val senderName: String,
    val senderEmail: String,
    val recipientEmail: String,
    val subject: String,
    val text: String,
    val isSupportReply: Boolean = false,
    val deliveryChannel: SupportReplyMethod? = null,
    val isRead: Boolean = false
)
