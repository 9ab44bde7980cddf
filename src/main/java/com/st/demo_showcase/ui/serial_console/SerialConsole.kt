/*
 * Shows SerialConsoleViewModel's text in a view-based layout. onStart and onStop start and stop
 * the view model's collection for the node id taken from the arguments. The view collects the text
 * only between STARTED and STOPPED, and the paused flag, shared by the click listener and the
 * collector, decides whether new text reaches the TextView.
 */
package com.st.demo_showcase.ui.serial_console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.st.demo_showcase.R
import com.st.demo_showcase.databinding.FragmentSerialConsoleBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The node's standard output, scrolled to the end as it grows; pause keeps the text still. */
@AndroidEntryPoint
class SerialConsole : Hilt_SerialConsole() {
    private val viewModel: SerialConsoleViewModel by viewModels()
    /**
     * Read on each access; the !! throws if the arguments hold no "nodeId" string.
     */
    private val nodeId get() = requireArguments().getString("nodeId")!!
    private var paused = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSerialConsoleBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentSerialConsoleBinding.bind(view)
        // The fragment can outlive its view, so each new view starts unpaused.
        paused = false
        // The scroll is posted so it runs after the new text is laid out; scrolling at once would
        // stop short of the new end.
        val show = { text: String ->
            binding.serialConsoleText.text = text
            binding.serialConsoleScrollview.post { binding.serialConsoleScrollview.fullScroll(View.FOCUS_DOWN) }
        }
        binding.serialConsolePausePlay.setOnClickListener {
            paused = !paused
            binding.serialConsolePausePlay.setImageResource(if (paused) R.drawable.baseline_play_arrow_24 else R.drawable.baseline_pause_24)
            binding.serialConsolePausePlay.contentDescription = if (paused) "Play" else "Pause"
            // Updates were dropped while paused, and a StateFlow does not re-emit an unchanged
            // value, so the latest text is shown here on resume.
            if (!paused) show(viewModel.text.value)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.text.collect { if (!paused) show(it) } }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.startDemo(nodeId)
    }

    override fun onStop() {
        viewModel.stopDemo(nodeId)
        super.onStop()
    }
}
