// Stand-in for kotlinx.coroutines' ScopeCoroutine under an obfuscated name (p_2): a job whose parent handle is walked past.
package s7

open class p_2 : n7.l0_2()
