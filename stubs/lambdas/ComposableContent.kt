// Stand-in for Compose's composable content type under a renamed package, passed through only.
package lambdas

interface ComposableContent
