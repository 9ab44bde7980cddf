package com.st.bluems

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

/** The app's single activity: hosts nav_graph in content_main's nav host fragment. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // The bar title follows the destination's label, or the app name when the destination has
        // none.
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.title = destination.label ?: getString(R.string.app_name)
        }
        // Only on a fresh start: after recreation the nav state is restored, so analytics and the
        // first-run route are not repeated.
        if (savedInstanceState == null) {
            viewModel.startAnalytics(this)
            // The stored choices are a few bytes: waiting for them here keeps home from starting
            // (and scanning) on a first run.
            runBlocking { viewModel.startAction() }?.let {
                // Home is popped inclusively, so back from the welcome pages or the profile does
                // not return to home.
                host.navController.navigate(it, null, navOptions { popUpTo(R.id.homeFragment) { inclusive = true } })
            }
        }
    }
}
