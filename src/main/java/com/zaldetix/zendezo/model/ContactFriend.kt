/*
 * A contact's email, name and network; isOnline defaults to true.
 */
package com.zaldetix.zendezo.model

data class ContactFriend(
    val email: String,
    val name: String,
    val network: String,
    val isOnline: Boolean = true
)
