/*
 * Loads the board catalog once, pairing each board description with its firmwares by device id,
 * and exposes it filtered by status and sorted in the chosen order. The order and the shown
 * statuses live in state flows that start from the preferences and are written back to them.
 * boards recombines all three whenever any of them changes, so the screen only needs to call
 * setOrder and setShown.
 */
package com.st.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.st.blue_sdk.BlueManager
import com.st.blue_sdk.board_catalog.models.BoardDescription
import com.st.blue_sdk.board_catalog.models.BoardFirmware
import com.st.blue_sdk.board_catalog.models.BoardStatus
import com.st.blue_sdk.models.Boards
import com.st.demo_showcase.models.Demo
import com.st.preferences.StPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/** How the board list is sorted. */
enum class CatalogOrder(val label: String) { NAME("Name"), DEVICE_ID("Device id"), RELEASE_DATE("Newest first") }

/** A board of the catalog with the firmwares the catalog offers for it. */
data class CatalogBoard(val description: BoardDescription, val firmwares: List<BoardFirmware>) {
    /**
     * The device id is read as hex after lower-casing and dropping a "0x" prefix. For example,
     * "0x80" becomes "80", which is 128. An id that does not parse gives 0.
     */
    val model: Boards.Model =
        Boards.Model.fromDeviceId(description.bleDevId.lowercase().removePrefix("0x").toIntOrNull(16) ?: 0)

    /**
     * The demos its firmwares offer: those named by a firmware's characteristics or decorator, or
     * that a node with one firmware's characteristics runs ([Demo.availableFor]); less those a
     * decorator removes.
     */
    val demos: List<Demo> = firmwares.flatMap { fw ->
        val characteristics = fw.characteristics.map { it.name }
        // Demo names come from the firmware's characteristic names plus any the decorator adds.
        val names = characteristics + fw.demoDecorator?.add.orEmpty()
        val runnable = Demo.availableFor(characteristics)
        // A demo is kept if its name is listed or a node with these characteristics can run it,
        // unless the decorator removes it. distinct() then drops demos that several firmwares
        // offer.
        Demo.entries.filter { d ->
            (d.displayName in names || d in runnable) &&
                d.displayName !in fw.demoDecorator?.remove.orEmpty()
        }
    }.distinct()
}

/** The catalog's boards, filtered by status and sorted as the user chose (both remembered). */
@HiltViewModel
class CatalogViewModel @Inject constructor(
    private val blueManager: BlueManager,
    private val stPreferences: StPreferences
) : ViewModel() {
    /**
     * The full, unfiltered catalog, filled once by init. Filtering and sorting happen only in
     * boards.
     */
    private val all = MutableStateFlow<List<CatalogBoard>>(emptyList())

    /**
     * A saved order name that matches no entry, or no saved value at all, falls back to NAME.
     */
    private val _order = MutableStateFlow(
        CatalogOrder.entries.firstOrNull { it.name == stPreferences.getString(ORDER_KEY) } ?: CatalogOrder.NAME
    )
    val order: StateFlow<CatalogOrder> = _order.asStateFlow()

    /**
     * The saved value is a comma-separated list of status names, and unknown names are dropped.
     * With nothing saved, every status is shown. An empty set is saved as an empty string, which
     * splits to one empty name and reads back as an empty set.
     */
    private val _shown = MutableStateFlow(
        stPreferences.getString(FILTER_KEY)?.split(',')
            ?.mapNotNull { s -> BoardStatus.entries.firstOrNull { it.name == s } }?.toSet()
            ?: BoardStatus.entries.toSet()
    )
    /** The board statuses the list shows. */
    val shown: StateFlow<Set<BoardStatus>> = _shown.asStateFlow()

    /**
     * Any change to the catalog, the order or the filter re-filters and re-sorts. Eagerly starts
     * this at once with an empty list, before the catalog arrives.
     */
    val boards: StateFlow<List<CatalogBoard>> = combine(all, _order, _shown) { boards, order, shown ->
        boards.filter { it.description.status in shown }.sortedWith(
            when (order) {
                // Names are compared in lower case, so "b" sorts after "A".
                CatalogOrder.NAME -> compareBy { it.description.friendlyName.lowercase() }
                CatalogOrder.DEVICE_ID -> compareBy { it.description.uniqueDevId }
                // Sorted with the latest releaseDate first.
                CatalogOrder.RELEASE_DATE -> compareByDescending { it.description.releaseDate }
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            // Firmwares are grouped by lower-cased device id, so they still match a description
            // whose id differs only in case.
            val firmwares = blueManager.getBoardCatalog().groupBy { it.bleDevId.lowercase() }
            // A board with no firmware in the catalog still appears, with an empty firmware list.
            all.value = blueManager.getBoardsDescription()
                .map { CatalogBoard(it, firmwares[it.bleDevId.lowercase()].orEmpty()) }
        }
    }

    /**
     * The flow is updated first, so the list re-sorts at once; the name is then saved for the next
     * launch.
     */
    fun setOrder(order: CatalogOrder) {
        _order.value = order
        stPreferences.putString(ORDER_KEY, order.name)
    }

    fun setShown(statuses: Set<BoardStatus>) {
        _shown.value = statuses
        // Saved as names joined by commas, the form that _shown parses on start.
        stPreferences.putString(FILTER_KEY, statuses.joinToString(",") { it.name })
    }

    private companion object {
        const val ORDER_KEY = "catalog_order"
        const val FILTER_KEY = "catalog_filter"
    }
}
