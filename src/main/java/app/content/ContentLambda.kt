package app.content

/** Composable content with a receiver scope: (scope, composer, changed). */
typealias ContentLambda = (Any?, Any?, Any?) -> Any?
