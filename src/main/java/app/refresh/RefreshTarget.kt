package app.refresh

/** Something that reloads its content when asked. */
fun interface RefreshTarget { fun refresh() }
