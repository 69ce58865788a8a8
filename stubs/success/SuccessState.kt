// Stand-in for the payments SDK's success-pane state, passed through only.
package success

open class SuccessState
