// Stand-in for the payments SDK's verification state, passed through only.
package verification

open class VerificationState
