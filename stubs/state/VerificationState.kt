// Stand-in for a verification state type under a renamed package; ui.VerificationState is one thing with it.
package state

interface VerificationState
