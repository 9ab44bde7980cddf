/*
 * Application class for the app; the @HiltAndroidApp annotation sets up Hilt dependency injection
 * for the app's components.
 */
package com.st.bluems

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BlueMsApp : Hilt_BlueMsApp()
