package com.st.login

import androidx.annotation.RawRes

/** Which sign-in service the app uses: its auth configuration file and environment. */
data class STLoginConfig(
    @RawRes val authConfig: Int,
    val environment: String
)
