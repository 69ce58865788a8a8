// Stand-in for the JSON library's obfuscated parse exception.
package com.google.gson

class o_2(m: String?) : RuntimeException(m)
