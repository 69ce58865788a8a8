/*
 * Exercises ConverterTable's save-and-restore bindings and DispatchFunction. resolveOrFalse and
 * FunctionBinding run a convert function whose result a creator turns back into the value, and
 * every public table binding must round-trip a sample. DispatchFunction then uses its kind number
 * to pick either an accessor or a forwarded call for its two arguments, and forwards are read back
 * from Calls.last.
 */
package app.dispatch

import androidx.compose.foundation.lazy.layout.X_2
import androidx.compose.runtime.U0_2
import androidx.recyclerview.widget.t0_2
import app.ui.compose.*
import conversion.*
import org.junit.Assert.*
import org.junit.Test
import packed.PackedValue
import recorder.Calls
import text.*
import java.math.*
import java.net.URI
import java.util.*

class ConverterTableTest {
    private val scope = object : ConversionScope {}

    @Test
    fun resolveOrFalseAndFunctionBindings() {
        val calls = ArrayList<Any?>()
        // Returning null for "x" separates a converter's null result from a saved one, and calls
        // shows whether the converter ran at all.
        val converter = object : Converter { override fun convert(scope: ConversionScope?, value: Any?): Any? { calls.add(value); return if (value == "x") null else "saved" } }
        // A null value gives false without calling the converter; a null result from the converter
        // also gives false, and any other result is returned as it is.
        assertEquals(false, ConverterTable.resolveOrFalse(null, converter, scope))
        assertEquals(emptyList<Any?>(), calls)
        assertEquals(false, ConverterTable.resolveOrFalse("x", converter, scope))
        assertEquals("saved", ConverterTable.resolveOrFalse("y", converter, scope))
        val a = ConverterTable.functionBindingA
        assertSame(UnsetGuardInvoker.INSTANCE, a.function); assertSame(UnsetGuardCreator, a.creator)
        assertEquals(listOf(scope, 1), FunctionBinding(a.creator, { s: Any?, v: Any? -> listOf(s, v) }).convert(scope, 1))
        // PackedValue(16L) saves as false and false restores as PackedValue(16L); other bit
        // patterns, negative ones included, come back equal through the creator.
        assertEquals(false, a.convert(scope, PackedValue(16L)))
        for (bits in listOf(0L, 17L, -5L)) assertEquals(PackedValue(bits), a.creator.invoke(a.convert(scope, PackedValue(bits))))
        assertEquals(PackedValue(16L), a.creator.invoke(false))
        // BigDecimal equality includes the scale, so -1.250 must come back with its three decimals
        // and not as -1.25.
        for ((binding, value) in listOf(ConverterTable.functionBindingB to BigInteger("123456789012345678901"), ConverterTable.functionBindingC to BigDecimal("-1.250")))
            assertEquals(value, binding.creator.invoke(ConverterTable.resolveOrFalse(value, binding, scope)))
    }

    @Test
    fun everyTableBindingRestoresWhatItSaved() {
        val t = ConverterTable::class.java
        // Calls field b with the scope and the value, then field c on that result; the pair must
        // give back an equal value.
        fun roundTrip(binding: t0_2, value: Any?) = (binding.c as (Any?) -> Any?).invoke((binding.b as (Any?, Any?) -> Any?).invoke(scope, value))
        val samples = mapOf("stringBinding" to "text", "intBinding" to -7, "longBinding" to (1L shl 40), "floatBinding" to 2.5f,
            "doubleBinding" to -0.125, "booleanBinding" to true, "shortBinding" to 300.toShort(), "byteBinding" to (-3).toByte(),
            "charBinding" to 'é', "listBinding" to listOf(1, "a", null), "mapBinding" to linkedMapOf("k" to 1, null to "v"),
            "setBinding" to linkedSetOf(3, 1, 2), "pairBinding" to Pair("a", 2), "rangeBinding" to 3..9,
            "sizeBinding" to android.util.Size(640, 480), "sourceBinding" to URI("https://example.org/a?b=c"), "targetBinding" to Date(1234567L))
        for ((field, value) in samples) {
            val binding = t.getField(field).get(null) as t0_2
            // The field name is the assertion message, so a failure names the binding; every table
            // binding holds 17 in a.
            assertEquals(field, 17, binding.a)
            assertEquals(field, value, roundTrip(binding, value))
        }
        assertArrayEquals(arrayOf<Any?>(1, "b"), roundTrip(ConverterTable.sequenceBinding, arrayOf<Any?>(1, "b")) as Array<*>)
        val uuid = UUID.randomUUID()
        assertEquals(uuid, handlers.CreateHandler(26).invoke(handlers.ConvertHandler(7).invoke(scope, uuid)))
        assertEquals(5L..8L, CreatorFunction(2).invoke(handlers.ConvertHandler(15).invoke(scope, 5L..8L)))
    }

    @Test
    fun dispatchFunctionKinds() {
        assertEquals("hi", DispatchFunction(0).invoke(scope, TextValue("hi")))
        assertEquals(listOf(Position(3), "x"), DispatchFunction(1).invoke(null, RangedValue(3, "x")))
        val m = object : layout.Measurable {
            override fun measure(constraints: Long) = throw UnsupportedOperationException()
            override fun minIntrinsicWidth(height: Int) = 1000 + height
            override fun maxIntrinsicWidth(height: Int) = 2000 + height
            override fun minIntrinsicHeight(width: Int) = 3000 + width
            override fun maxIntrinsicHeight(width: Int) = 4000 + width
        }
        // Kinds 4 to 7 return min width, max width, min height and max height at 5; kinds 8 to 11
        // give the same pairs with min and max swapped. Since measure throws, none of these kinds
        // measure.
        assertEquals(listOf(1005, 2005, 3005, 4005, 2005, 1005, 4005, 3005), (4..11).map { DispatchFunction(it).invoke(m, 5) })
        val held = HeldValue(); val range = HeldRange()
        assertSame(held, DispatchFunction(2).invoke(scope, ValueHolder(HolderSource(U0_2(held)))))
        assertSame(range, DispatchFunction(3).invoke(scope, RangeHolder(HolderSource(U0_2(range)))))
        // Kind 12 returns the X_2's map itself, or null when that map is empty.
        assertNull(DispatchFunction(12).invoke(scope, X_2(null, emptyMap(), null)))
        val map = mapOf<Any?, Any?>(1 to 2)
        assertSame(map, DispatchFunction(12).invoke(scope, X_2(null, map, null)))
        val set = setOf("s"); val list = listOf("l")
        // Kind 21 hands its two arguments over swapped, list before set; kind 29 keeps them in
        // order.
        DispatchFunction(21).invoke(set, list)
        assertEquals(listOf("FormViewModel.a", list, set), Calls.last)
        DispatchFunction(20).invoke(set, set)
        assertEquals(listOf("FormViewModel.b", set, set), Calls.last)
        DispatchFunction(29).invoke(true, null)
        assertEquals(listOf("DefaultCardNumberController.c", true, null), Calls.last)
    }

    // Kind 27 unboxes its first argument as a flag, so null fails with NullPointerException.
    @Test(expected = NullPointerException::class)
    fun cvcForwardUnboxesItsFlag() { DispatchFunction(27).invoke(null, "123") }
}
