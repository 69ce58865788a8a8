// Stand-in for the lifecycle library's renamed creation extras type (plain).
package viewmodel

class Extras
