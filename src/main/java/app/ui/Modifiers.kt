/*
 * Both aliases name the same type, so values pass between them unconverted.
 */
package app.ui

/** Other names the layout files give Compose's Modifier (o0.q_2). */
typealias UiModifier = o0.q_2
typealias DefaultModifier = o0.q_2
