package com.zaldetix.zendezo.model

/**
 * Přihlášený uživatel.
 *
 * @param username   Uživatelské jméno
 * @param domain     Doména účtu
 * @param ageGroup   Věková skupina uživatele
 * @param isAdmin    Adminský přístup
 * @param ssoId      ID pro SSO identifikaci
 * @param role       Role uživatele
 * @param isYoungChild True pro malé dítě
 */
data class UserSession(
    val username: String,
    val domain: String,
    val isLoggedIn: Boolean = false,
    val ageGroup: UserAgeGroup = UserAgeGroup.ADULT,
    val isAdmin: Boolean = false,
    val ssoId: String = "",
    val role: String = "",
    val isYoungChild: Boolean = false,
    val bsToken: String = ""
) {
    /**
     * Prints only username, role and the admin flag, so domain, ssoId and bsToken never appear in
     * logs or string output.
     */
    override fun toString(): String = "UserSession($username, $role, admin=$isAdmin)"
}
