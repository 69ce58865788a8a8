// Stand-in for Compose's obfuscated ToggleableState (X0.a_2): a = On, b = Off, c = Indeterminate.
package X0

enum class a_2 { a, b, c }
