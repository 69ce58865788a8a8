// Stand-in for a verification state type under a renamed package; one thing with app.verification.VerificationState and ui.VerificationState.
package state

interface VerificationState : app.verification.VerificationState
