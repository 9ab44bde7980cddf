/*
 * View model for the work-in-progress screen. It takes the application context from Hilt and has
 * no state or methods.
 */
package com.st.working_in_progress

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class WorkingInProgressViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() 
