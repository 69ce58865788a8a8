package app.verification

/** State of a verification step. */
interface VerificationState
