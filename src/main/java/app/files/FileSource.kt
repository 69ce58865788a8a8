package app.files

import java.io.File

/** Gives the file a data store keeps its data in. */
fun interface FileSource { fun invoke(): File }
