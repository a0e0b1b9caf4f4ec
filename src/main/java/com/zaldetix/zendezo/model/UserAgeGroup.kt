/*
 * Three age categories into which a user can be classified.
 */
package com.zaldetix.zendezo.model

enum class UserAgeGroup {
    ADULT,
    CHILD_UNDER_18,
    SENIOR
}
