/*
 * A single mutable flag that callers read and set directly.
 */
package app.text

class TextHolder(@JvmField var attached: Boolean)
