// Stand-in for Compose's obfuscated lazy-layout types (l0): item factory and item content.
package l0

interface f_2
interface c_2 { fun a(item: Any?, content: Any?, composer: Any?, changed: Int): Any? = recorder.Calls.record("l0.c_2.a", this, item, content, composer, changed) }
