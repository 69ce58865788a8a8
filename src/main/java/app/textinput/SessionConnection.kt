/*
 * close ends the connection passed to it and leaves handle as it was.
 */
package app.textinput

import android.view.inputmethod.InputConnection

/** An input connection handed to the IME; [handle] is the live connection until it is closed. */
class SessionConnection(@JvmField var handle: InputConnection?) {
    fun close(handle: InputConnection) = handle.closeConnection()
}
