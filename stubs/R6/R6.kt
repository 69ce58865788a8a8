// Stand-in for the stdlib's CoroutineContext.Element under an obfuscated name (g_2, key by getKey()).
package R6

interface g_2 { fun getKey(): Any? }
