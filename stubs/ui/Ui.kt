// Stand-in for Compose UI types under a renamed package: UiModifier is one thing with o0.q_2 (every q_2 is a UiModifier) and ContentScope with app.content.ContentScope; the rest are passed through only.
package ui

interface UiModifier
typealias ContentScope = app.content.ContentScope
open class Handle
