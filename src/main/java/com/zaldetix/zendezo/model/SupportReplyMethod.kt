/*
 * Reply channels a support ticket can request or be answered through.
 */
package com.zaldetix.zendezo.model

enum class SupportReplyMethod {
    SITE_MESSAGE,
    ORIGIN_PAGE,
    EMAIL
}
