// Stand-in for Compose UI types under a renamed package: UiModifier is one thing with o0.q_2, VerificationState with state.VerificationState; the rest are passed through only.
package ui

interface UiModifier : o0.q_2
interface ContentScope
open class Handle
interface VerificationState : state.VerificationState
