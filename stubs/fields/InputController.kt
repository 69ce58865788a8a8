// Stand-in for the payments SDK's renamed input controller type (plain).
package fields

class InputController
