package com.st.flow_demo.composable.custom_flow

/**
 * Maps a list index to the key of the item at that index.
 */
class ItemKeyFunction(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }
}
