// Stand-in for Compose's Modifier under a renamed package: one thing with o0.q_2.
package modifiers

interface ViewModifier : o0.q_2
