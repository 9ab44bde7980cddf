/*
 * Builds "Flow" analytics events, each made of that fixed name plus a map of the given pairs. The
 * private event helper supplies the name.
 */
package com.st.internal.impl.etna_analytics

/** Events of the flows the user builds or runs. */
object FlowEtnaAnalytics {
    private fun event(vararg values: Pair<String, String>) = EtnaDefaultAnalyticsEvent("Flow", mapOf(*values))

    fun createFlowTypeEvent(type: String) = event("Type" to type)
    fun createFlowNameEvent(name: String) = event("Name" to name)
    /**
     * A missing output data rate is recorded as "-". For example, null gives "ODR" to "-", and
     * 26.0 gives "ODR" to "26.0".
     */
    fun createFlowInputEvent(id: String, model: String, odr: Double?) =
        event("Input" to id, "Model" to model, "ODR" to (odr?.toString() ?: "-"))

    fun createFlowFunctionEvent(id: String, desc: String) = event("Function" to id, "Description" to desc)
    fun createFlowOutputEvent(id: String, desc: String) = event("Output" to id, "Description" to desc)
}
