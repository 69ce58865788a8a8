package app.composable

/** A composable body under a group key is Compose's composable lambda, k0.c_2 (key a, body b, tracked c). */
typealias ComposableLambda = k0.c_2
