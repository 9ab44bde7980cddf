package com.st.login.api

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

/** The user's sign-in: who is signed in (null: nobody), sign in, sign out. */
interface StLoginManager {
    /**
     * Null while nobody is signed in.
     */
    val user: StateFlow<String?>

    /**
     * Suspends until the sign-in ends.
     */
    suspend fun login(activity: Activity): Boolean

    suspend fun logout()
}
