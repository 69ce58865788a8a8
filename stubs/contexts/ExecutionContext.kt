// Stand-in for a renamed execution context type (plain).
package contexts

class ExecutionContext
