/*
 * Describes sign-in domains and a fixed sample list of four, each tied to a default age group.
 * Also maps a signed-in profile to a UserSession, always with domain "alpha.example". The age
 * group is CHILD_UNDER_18 or ADULT, so SENIOR never comes from this mapping.
 */
package com.zaldetix.zendezo.model

import com.zaldetix.zendezo.auth.BsSso

/**
 * If defaultAgeGroup is omitted, the entry falls back to ADULT.
 */
data class AuthDomainInfo(
    val domain: String,
    val title: String,
    val description: String,
    val defaultAgeGroup: UserAgeGroup = UserAgeGroup.ADULT
)

/**
 * In every entry the description repeats the domain string.
 */
val MOCKED_AUTH_DOMAINS: List<AuthDomainInfo> = listOf(
    AuthDomainInfo("alpha.example", "Business System (BS)", "alpha.example", UserAgeGroup.ADULT),
    AuthDomainInfo("beta.example", "SeniorNet (SN)", "beta.example", UserAgeGroup.SENIOR),
    AuthDomainInfo("gamma.example", "Dětská síť", "gamma.example", UserAgeGroup.CHILD_UNDER_18),
    AuthDomainInfo("delta.example", "Delta Portal", "delta.example", UserAgeGroup.ADULT)
)

/**
 * Converts a signed-in profile into the UserSession used across the app
 * ([BsSso.Profile.id]→ssoId, [BsSso.Profile.role]→role,
 * [BsSso.Profile.isYoungChild]→isYoungChild).
 */
fun BsSso.SignedIn.toUserSession(): UserSession = UserSession(
    username = profile.name,
    domain = "alpha.example",
    isLoggedIn = true,
    ageGroup = if (profile.isChild) UserAgeGroup.CHILD_UNDER_18 else UserAgeGroup.ADULT,
    isAdmin = profile.isAdmin,
    ssoId = profile.id,
    role = profile.role,
    isYoungChild = profile.isYoungChild,
    bsToken = token,
)
