package com.st.testing

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.st.blue_sdk.BlueManager
import com.st.bluems.MainViewModel

/** The app's BlueManager singleton, as the Hilt graph injected it into the activity's view model. */
fun blueManager(activity: FragmentActivity): BlueManager {
    val vm = ViewModelProvider(activity)[MainViewModel::class.java]
    return MainViewModel::class.java.getDeclaredField("blueManager").apply { isAccessible = true }.get(vm) as BlueManager
}
