/*
 * Builds one-property "Node" analytics events. For example, createNodeNameEvent("X") gives name
 * "Node" with the map {"Name": "X"}, and each other method differs only in the key.
 */
package com.st.internal.impl.etna_analytics

/** Events describing the node the app connected to. */
object NodeEtnaAnalytics {
    private fun event(key: String, value: String) = EtnaDefaultAnalyticsEvent("Node", mapOf(key to value))

    fun createNodeTypeEvent(nodeType: String) = event("Type", nodeType)
    fun createNodeNameEvent(nodeName: String) = event("Name", nodeName)
    fun createNodeFWVersionEvent(fwVersion: String) = event("FW Version", fwVersion)
    fun createNodeFWFullNameEvent(fwFullName: String) = event("FW Name", fwFullName)
}
