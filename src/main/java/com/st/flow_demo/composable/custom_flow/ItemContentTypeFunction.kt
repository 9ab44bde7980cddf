package com.st.flow_demo.composable.custom_flow

/**
 * Maps a list index to the content type of the item at that index.
 */
class ItemContentTypeFunction(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
