// Stand-in for the payments SDK's verification state, one thing with app.verification.VerificationState, passed through only.
package verification

open class VerificationState : app.verification.VerificationState
