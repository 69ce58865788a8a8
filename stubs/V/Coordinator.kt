// Stand-in for Compose's obfuscated node coordinator (V): position of coordinates, packed (records the call).
package V

open class f_2 { fun q0(coordinates: L0.y_2): Long { recorder.Calls.record("V.f_2.q0", this, coordinates); return 0L } }
