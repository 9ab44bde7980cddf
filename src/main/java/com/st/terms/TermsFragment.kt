/*
 * Shows the licence terms in Compose with buttons to agree or not agree. Declining only sets a
 * local flag that shows an error line. Agreeing records acceptance in the activity-scoped
 * MainViewModel and then leaves the screen. It goes back once the first run is done, and otherwise
 * moves on to the profile graph.
 */
package com.st.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.st.bluems.MainViewModel
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.LocalDimensions
import dagger.hilt.android.AndroidEntryPoint

/** The licence terms: agreeing goes on (to the profile on a first run); not agreeing stays here. */
@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment() {
    /**
     * Scoped to the activity, so the acceptance recorded here lives in the same view model
     * instance that other fragments of the activity get.
     */
    private val main: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                BlueMSTheme {
                    // Held with remember, so the flag survives recomposition but not a rebuilt
                    // view. Nothing clears it, so once shown the error message stays.
                    var declined by remember { mutableStateOf(false) }
                    val pad = LocalDimensions.current.paddingMedium
                    Column(Modifier.fillMaxSize().padding(pad), verticalArrangement = Arrangement.spacedBy(pad)) {
                        Text(stringResource(R.string.st_terms_title), style = MaterialTheme.typography.headlineSmall)
                        Text(stringResource(R.string.st_terms_description))
                        Text(stringResource(R.string.st_terms_licenseAgreement),
                            Modifier.weight(1f).verticalScroll(rememberScrollState()), style = MaterialTheme.typography.bodySmall)
                        if (declined) Text(stringResource(R.string.st_terms_missingAgreement), color = MaterialTheme.colorScheme.error)
                        Row(horizontalArrangement = Arrangement.spacedBy(pad)) {
                            OutlinedButton(onClick = { declined = true }) { Text(stringResource(R.string.st_terms_doNotAgree)) }
                            Button(onClick = ::agree) { Text(stringResource(R.string.st_terms_agree)) }
                        }
                    }
                }
            }
        }

    private fun agree() {
        // Acceptance is recorded before either navigation branch runs.
        main.acceptTerms()
        if (main.isFirstRunDone()) findNavController().popBackStack()
        else findNavController().navigate(com.st.bluems.R.id.action_termsFragment_to_profileNavGraph)
    }
}
