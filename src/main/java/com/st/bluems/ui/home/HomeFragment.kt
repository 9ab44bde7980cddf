/*
 * Hosts the Compose home screen and wires it to navigation, the options menu and the scan
 * lifecycle. Scanning starts in onStart and stops in onStop. While the view is started, the menu
 * is rebuilt whenever the user changes, and the demo showcase opens when a node becomes connected.
 * The menu reads login state from HomeViewModel and custom catalog state from the activity-wide
 * MainViewModel; its actions change those values and then rebuild it.
 */
package com.st.bluems.ui.home

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.st.bluems.BuildConfig
import com.st.bluems.MainViewModel
import com.st.bluems.R
import com.st.ui.theme.BlueMSTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The home screen: the boards around, and the app's menu. */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same MainViewModel instance that MainActivity holds.
     */
    private val main: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BlueMSTheme {
                    HomeScreen(
                        viewModel,
                        onCatalog = { findNavController().navigate(R.id.action_homeFragment_to_catalog) },
                        onEnableBle = { startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle at RESUMED, so the items show only while this screen is
        // resumed and are removed with the view.
        requireActivity().addMenuProvider(menu, viewLifecycleOwner, Lifecycle.State.RESUMED)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own child coroutine because the connected collect below never
                // returns; each new user value rebuilds the menu so it switches between login and
                // logout.
                launch { viewModel.user.collect { requireActivity().invalidateMenu() } }
                viewModel.connected.collect { nodeId ->
                    if (nodeId != null) {
                        // Clearing the id before navigating keeps the showcase from opening again
                        // when collection restarts on return to this screen.
                        viewModel.onShowcaseOpened()
                        findNavController().navigate(R.id.action_homeFragment_to_demoShowCase, bundleOf("nodeId" to nodeId))
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.autoScan()
    }

    override fun onStop() {
        viewModel.stopScan()
        super.onStop()
    }

    private val menu = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // String resource ids double as item ids, and onMenuItemSelected matches on them.
            menu.add(0, R.string.st_home_menuActions_profile, 0, R.string.st_home_menuActions_profile)
            // Read while the menu is built; the user collector above rebuilds the menu whenever
            // this value changes.
            val loggedIn = viewModel.user.value != null
            menu.add(0, R.string.st_home_menuActions_login, 1,
                if (loggedIn) R.string.st_home_menuActions_logout else R.string.st_home_menuActions_login)
            menu.add(0, R.string.st_home_menuActions_privacy, 2, R.string.st_home_menuActions_privacy)
            menu.add(0, R.string.st_home_menuActions_about, 3, R.string.st_home_menuActions_about)
            menu.add(0, R.string.st_home_menuActions_addCatalog, 4, R.string.st_home_menuActions_addCatalog)
            // The force item appears only after a custom URL has been saved, and its label
            // reflects the current state. For example, when the catalog is forced it reads
            // no_force_server, and picking it calls forceCatalog with false.
            if (main.customCatalog() != null) menu.add(0, R.string.st_home_menuAction_force_server, 5,
                if (main.isCatalogForced(requireContext())) R.string.st_home_menuAction_no_force_server else R.string.st_home_menuAction_force_server)
        }

        override fun onMenuItemSelected(item: MenuItem): Boolean {
            val nav = findNavController()
            when (item.itemId) {
                R.string.st_home_menuActions_profile -> nav.navigate(R.id.action_homeFragment_to_profileNavGraph)
                R.string.st_home_menuActions_privacy -> nav.navigate(R.id.action_homeFragment_to_termsFragment)
                R.string.st_home_menuActions_about -> AlertDialog.Builder(requireContext())
                    .setTitle(R.string.st_home_menuActions_about)
                    .setMessage("${getString(R.string.app_name)} ${BuildConfig.VERSION_NAME}")
                    .setPositiveButton(android.R.string.ok, null).show()
                R.string.st_home_menuActions_addCatalog -> {
                    val url = EditText(requireContext()).apply { hint = "https://"; setText(main.customCatalog()) }
                    AlertDialog.Builder(requireContext()).setTitle(R.string.st_home_menuActions_addCatalog).setView(url)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            url.text.toString().trim().takeIf { it.isNotEmpty() }?.let { main.setCustomCatalog(requireContext(), it) }
                            requireActivity().invalidateMenu()
                        }.setNegativeButton(android.R.string.cancel, null).show()
                }
                R.string.st_home_menuAction_force_server -> {
                    // Toggles the catalog source: a forced catalog goes back to the default
                    // server, otherwise it switches to the saved URL.
                    main.forceCatalog(requireContext(), !main.isCatalogForced(requireContext()))
                    requireActivity().invalidateMenu()
                }
                // Login and logout suspend, so they run in the view's lifecycle scope and are
                // cancelled if the view is destroyed.
                R.string.st_home_menuActions_login -> viewLifecycleOwner.lifecycleScope.launch {
                    if (viewModel.user.value != null) viewModel.logout() else viewModel.login(requireActivity())
                }
                else -> return false
            }
            return true
        }
    }
}
