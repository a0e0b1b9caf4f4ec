package com.zaldetix.zendezo.ui.components

/**
 * Private, so these two modes are visible only within this file.
 */
private enum class LoginMode { PASSWORD, KIDS }
