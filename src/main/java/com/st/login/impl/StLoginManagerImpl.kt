package com.st.login.impl

import android.app.Activity
import android.content.Context
import com.st.login.STLoginConfig
import com.st.login.api.StLoginManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StLoginManagerImpl @Inject constructor(
    private val context: Context,
    private val config: STLoginConfig
) : StLoginManager {
    private val _user = MutableStateFlow<String?>(null)
    override val user: StateFlow<String?> = _user.asStateFlow()

    override suspend fun login(activity: Activity): Boolean = false

    override suspend fun logout() {
        _user.value = null
    }
}
