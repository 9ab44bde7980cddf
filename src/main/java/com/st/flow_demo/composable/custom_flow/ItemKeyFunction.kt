/*
 * Turns a per-item key function into one looked up by list index.
 */
package com.st.flow_demo.composable.custom_flow

class ItemKeyFunction(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
