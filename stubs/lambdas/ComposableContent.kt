// Stand-in for Compose's composable content type under a renamed package: a composable function of composer and changed flags.
package lambdas

interface ComposableContent : (Any?, Any?) -> Any?
