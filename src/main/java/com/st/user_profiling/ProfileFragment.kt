/*
 * Lets the user pick one profile and one level from fixed lists and hands them to the
 * activity-scoped MainViewModel. The picks start from main.profile() and main.level() and live in
 * saveable state, so they survive recreation. Done is enabled only once both are set.
 * chooseProfile's result picks the route: true navigates to the home screen's first-time action,
 * false pops back.
 */
package com.st.user_profiling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.st.bluems.MainViewModel
import com.st.bluems.NavGraphDirections
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.LocalDimensions

/** The user's profile and level: stored (and reported) when done; ends the first run. */
class ProfileFragment : Fragment() {
    companion object {
        val PROFILES = listOf("Developer", "Student", "Researcher", "Other")
        val LEVELS = listOf("Beginner", "Intermediate", "Expert")
    }

    /**
     * activityViewModels shares one MainViewModel with the host activity and its other fragments.
     */
    private val main: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                BlueMSTheme {
                    // The value from main is used only when nothing was saved. After recreation
                    // the restored pick wins.
                    val profile = rememberSaveable { mutableStateOf(main.profile()) }
                    val level = rememberSaveable { mutableStateOf(main.level()) }
                    val pad = LocalDimensions.current.paddingMedium
                    Column(Modifier.fillMaxSize().padding(pad), verticalArrangement = Arrangement.spacedBy(pad)) {
                        // weight(1f) gives the lists the height left over, so the Done button
                        // stays below them while the lists scroll.
                        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                            Choices("Your profile", PROFILES, profile)
                            Choices("Your level", LEVELS, level)
                        }
                        // The !! depend on the enabled condition: the click fires only once both
                        // values are non-null.
                        Button(onClick = { done(profile.value!!, level.value!!) }, Modifier.fillMaxWidth(),
                            enabled = profile.value != null && level.value != null) { Text("Done") }
                    }
                }
            }
        }

    @Composable
    private fun Choices(title: String, options: List<String>, choice: MutableState<String?>) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        options.forEach { option ->
            Row(Modifier.fillMaxWidth().selectable(choice.value == option) { choice.value = option },
                verticalAlignment = Alignment.CenterVertically) {
                // onClick is null so the radio button does not take the click itself, and taps
                // reach the row's selectable handler.
                RadioButton(choice.value == option, onClick = null)
                Text(option)
            }
        }
    }

    private fun done(profile: String, level: String) {
        // true takes the first-time route to home, false just returns to the previous screen.
        if (main.chooseProfile(profile, level)) findNavController().navigate(NavGraphDirections.actionUserProfilingNavGraphToHomeFragmentFirstTime())
        else findNavController().popBackStack()
    }
}
