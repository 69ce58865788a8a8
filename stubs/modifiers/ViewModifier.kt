// Stand-in for Compose's Modifier under a renamed package: one thing with o0.q_2 (every q_2 is a ViewModifier).
package modifiers

interface ViewModifier
