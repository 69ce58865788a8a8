package app.navigation

/** Builds navigation graphs from their descriptions. */
class NavigationInflater

/** A destination route given by name. */
class NamedRoute(@JvmField val route: String)

/** One visit of [destination] on the back stack. */
class BackStackEntry(@JvmField val destination: NavDestination)
