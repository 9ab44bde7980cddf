/*
 * Shows the welcome pages in a swipeable pager with a single button below it. Each page shows an
 * image, a title and a message, taken in order from the pages list. The button animates to the
 * next page until the last one, where it becomes Get started and navigates to the terms screen.
 */
package com.st.bluems.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.st.bluems.R
import com.st.ui.theme.BlueMSTheme
import com.st.ui.theme.LocalDimensions
import kotlinx.coroutines.launch

/** The first run's welcome pages; the last one leads to the terms. */
class WelcomeFragment : Fragment() {
    /**
     * Each triple holds the image, title and message resource ids. The pager's page count and the
     * last-page check both come from this list, so adding an entry adds a page.
     */
    private val pages = listOf(
        Triple(R.drawable.welcome1, R.string.st_welcome_title1, R.string.st_welcome_message1),
        Triple(R.drawable.welcome2, R.string.st_welcome_title2, R.string.st_welcome_message2),
        Triple(R.drawable.welcome3, R.string.st_welcome_title3, R.string.st_welcome_message3),
        Triple(R.drawable.welcome4, R.string.st_welcome_title4, R.string.st_welcome_message4)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                BlueMSTheme {
                    val pager = rememberPagerState { pages.size }
                    // Supplies a scope for the page animation, since the button's onClick is not a
                    // coroutine.
                    val scope = rememberCoroutineScope()
                    val pad = LocalDimensions.current.paddingLarge
                    Column(Modifier.fillMaxSize().padding(pad), horizontalAlignment = Alignment.CenterHorizontally) {
                        // Takes the remaining height, which keeps the button at the bottom.
                        HorizontalPager(pager, Modifier.weight(1f)) { page ->
                            val (image, title, message) = pages[page]
                            Column(
                                Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(pad, Alignment.CenterVertically),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(painterResource(image), null, Modifier.size(LocalDimensions.current.imageLarge))
                                Text(stringResource(title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                                Text(stringResource(message), textAlign = TextAlign.Center)
                            }
                        }
                        // Recomputed on every recomposition from currentPage, so swiping to the
                        // last page also switches the button. With four pages, last is true on
                        // page index 3.
                        val last = pager.currentPage == pages.lastIndex
                        // On other pages the scroll animates one page ahead; currentPage + 1 never
                        // runs past the end, because the last page takes the navigation branch.
                        Button(onClick = {
                            if (last) findNavController().navigate(R.id.termsFragment)
                            else scope.launch { pager.animateScrollToPage(pager.currentPage + 1) }
                        }, Modifier.fillMaxWidth()) { Text(if (last) "Get started" else "Next") }
                    }
                }
            }
        }
}
