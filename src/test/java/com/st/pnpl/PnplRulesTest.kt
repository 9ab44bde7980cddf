/*
 * Tests, without a screen, how PnPL rebuilds messages from chunks, how the datalog2 model read
 * from the assets merges board status and parses typed text, how it decodes raw samples by stream,
 * and how checkFlow judges a flow. Every input to a feature parser starts with ts.
 */
package com.st.pnpl

import com.st.blue_sdk.board_catalog.models.Sensor
import com.st.blue_sdk.features.extended.pnpl.DtmiModel
import com.st.blue_sdk.features.extended.pnpl.PnPL
import com.st.blue_sdk.features.extended.raw_pnpl.RawPnplControlled
import com.st.blue_sdk.features.toUInt16Bytes
import com.st.flow_demo.R
import com.st.flow_demo.helpers.checkFlow
import com.st.flow_demo.models.Flow
import com.st.flow_demo.models.FlowOutput
import kotlinx.serialization.json.*
import org.junit.Assert.*
import org.junit.Test
import java.io.File

/** The rules of PnPL messages, of the device model and of flows. */
class PnplRulesTest {
    /**
     * The two bytes put before every chunk given to parse.
     */
    private val ts = 3.toUInt16Bytes()
    /**
     * The path is relative to the working directory, so the test must run from the module folder.
     */
    private val model = DtmiModel.parse(File("src/main/assets/dtmi/datalog2.json").readText())
    private fun json(s: String) = Json.parseToJsonElement(s).jsonObject

    @Test
    fun messagesAreJoinedFromTheirChunks() {
        val pnpl = PnPL()
        val text = """{"imu":{"odr":52,"name":"àé"}}"""
        // Split into chunks by size 5; the accented letters check that the text is rebuilt intact.
        val chunks = PnPL.chunks(text, 5)
        val updates = chunks.map { pnpl.parse(ts + it).data.message.value }
        // Every chunk but the last yields null, and the last yields the whole object.
        assertEquals(List(chunks.size - 1) { null } + json(text), updates)
        // a message whose first chunk was missed, or that is no JSON object, is dropped
        assertNull(pnpl.parse(ts + chunks.last()).data.message.value)
        assertNull(pnpl.parse(ts + PnPL.chunks("[1,2]").single()).data.message.value)
        // JSON that is cut short is dropped too.
        assertNull(pnpl.parse(ts + PnPL.chunks("""{"a":""").single()).data.message.value)
        // a new first chunk starts over
        pnpl.parse(ts + chunks[0])
        assertEquals(json("{}"), pnpl.parse(ts + PnPL.chunks("{}").single()).data.message.value)
        // A packet with only the prefix is refused by both features.
        assertThrows(IllegalArgumentException::class.java) { pnpl.parse(ts) }
        assertThrows(IllegalArgumentException::class.java) { RawPnplControlled().parse(ts) }
    }

    @Test
    fun statusKeepsOnlyKnownValuesOfTheirType() {
        // The second merge starts from old, so values it refuses keep the earlier ones.
        val old = model.merge(emptyMap(), json("""{"imu":{"odr":26,"fs":4}}"""))
        val status = model.merge(old, json("""{"imu":{"odr":"52","fs":5,"enable":true,"gain":3},"unknown":{"x":1},
            "temp":{"odr":12.5},"tags_info":{"walking":1},"firmware_info":{"alias":"a","fw_version":2},"log_controller":7}"""))
        // odr as the string "52" and fs 5 are refused, so 26 and 4 stay; enable is added; gain and
        // the unknown component are dropped, as is log_controller, which is not an object.
        assertEquals(mapOf("odr" to JsonPrimitive(26), "fs" to JsonPrimitive(4), "enable" to JsonPrimitive(true)), status["imu"])
        assertEquals(mapOf("odr" to JsonPrimitive(12.5)), status["temp"])
        assertEquals(mapOf("alias" to JsonPrimitive("a")), status["firmware_info"])
        // tags_info is missing because its only value had the wrong type.
        assertEquals(setOf("imu", "temp", "firmware_info"), status.keys)
    }

    @Test
    fun typedTextIsCheckedAgainstThePropertyType() {
        val imu = model.component("imu")!!
        // Spaces around the text are trimmed; fs refuses 3 and 4.5, while 8 is read as a whole
        // number.
        assertEquals(JsonPrimitive(8L), imu.property("fs")!!.parse(" 8 "))
        assertNull(imu.property("fs")!!.parse("3"))
        assertNull(imu.property("fs")!!.parse("4.5"))
        // odr reads as a double, so 104 becomes 104.0.
        assertEquals(JsonPrimitive(104.0), imu.property("odr")!!.parse("104"))
        assertNull(imu.property("enable")!!.parse("yes"))
        assertEquals(JsonPrimitive("x"), model.component("firmware_info")!!.property("alias")!!.parse("x"))
        // fileName takes the model name out of the DTMI.
        assertEquals("datalog2", DtmiModel.fileName("dtmi:example:datalog2;1"))
    }

    @Test
    fun rawSamplesAreDecodedByTheirStream() {
        // Three signed 16-bit values; 40000 wraps to 40000 - 65536.
        val sample = model.decode(1, (-2).toUInt16Bytes() + 3.toUInt16Bytes() + 40000.toUInt16Bytes())!!
        assertEquals(listOf("x" to -2, "y" to 3, "z" to 40000 - 65536), sample.map { it.first.name to it.second })
        // A float split into two 16-bit halves, low half first, after one leading byte, decodes
        // back to 21.5 when decode gets 1 as third argument.
        assertEquals(21.5f, model.decode(2, byteArrayOf(0) + 21.5f.toRawBits().let { it.toUInt16Bytes() + (it ushr 16).toUInt16Bytes() }, 1)!!.single().second)
        // An unknown stream and a sample one byte short both give null.
        assertNull(model.decode(9, ByteArray(6)))
        assertNull(model.decode(1, ByteArray(5)))
    }

    @Test
    fun aFlowNeedsInputsAndOneLogicalOutputAtMost() {
        val usb = FlowOutput("O1", "USB")
        val logical = FlowOutput("O4", "Input", true)
        val acc = Sensor(id = "S2", description = "Accelerometer")
        // Outputs with no input, and inputs with no output, each give their own error.
        assertEquals(R.string.choose_in_new_app, checkFlow(Flow("a", outputs = mutableListOf(usb))))
        assertEquals(R.string.error_select_outputs_to_save, checkFlow(Flow("a", sensors = mutableListOf(acc))))
        // A nested flow counts as the input here; two logical outputs give their error.
        assertEquals(R.string.error_cannot_set_two_logical_output,
            checkFlow(Flow("a", flows = mutableListOf(Flow("e")), outputs = mutableListOf(logical, logical.copy(id = "O5")))))
        // One logical output beside a plain one passes.
        assertNull(checkFlow(Flow("a", sensors = mutableListOf(acc), outputs = mutableListOf(usb, logical))))
    }
}
