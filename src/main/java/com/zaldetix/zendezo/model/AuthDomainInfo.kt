package com.zaldetix.zendezo.model

/**
 * Without an explicit defaultAgeGroup, a domain is treated as ADULT.
 */
data class AuthDomainInfo(
    val domain: String,
    val title: String,
    val description: String,
    val defaultAgeGroup: UserAgeGroup = UserAgeGroup.ADULT
)
