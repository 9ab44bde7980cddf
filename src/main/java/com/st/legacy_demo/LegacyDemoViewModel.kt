package com.st.legacy_demo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The legacy demo only leads to the store page of the app that still runs the demo. */
@HiltViewModel
class LegacyDemoViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {
    companion object {
        const val LEGACY_APP_ID = "com.st.bluems.legacy"
    }

    /** Opens the legacy app's page in the store app, or in the browser when there is none. */
    fun openGooglePlayPage(context: Context) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$LEGACY_APP_ID"))
        // The market scheme needs a store app; without one this throws and the store's web page is
        // opened instead.
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$LEGACY_APP_ID"))
            )
        }
    }
}
