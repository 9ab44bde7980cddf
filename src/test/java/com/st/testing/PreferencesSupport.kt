package com.st.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.st.preferences.StPreferences
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import javax.inject.Provider

/** The app's StPreferences singleton, from the Hilt graph (usable before any activity starts). */
fun stPreferences(): StPreferences {
    // This cast holds only while the test application is a Hilt-generated component manager.
    val component = (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent()!!
    // The generated component's provider field is read by name, so a change in Hilt's generated
    // code fails here at run time.
    val provider = component.javaClass.getDeclaredField("stPreferencesImplProvider").apply { isAccessible = true }
    return (provider.get(component) as Provider<*>).get() as StPreferences
}

/** Marks the first run as done (terms accepted), so the app opens on home; order it before the activity's rule. */
class FirstRunDone : ExternalResource() {
    override fun before() = stPreferences().run {
        // Loading finishes first, so the two flags are set on the loaded preferences.
        runBlocking { awaitLoaded() }
        setTermsAccepted(true)
        setFirstRunDone(true)
    }
}
