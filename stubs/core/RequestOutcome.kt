// Stand-in for a request-outcome value under another name (passed through to the payments SDK).
package core

open class RequestOutcome
