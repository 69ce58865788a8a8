// Stand-in for a composer's record table under a renamed package, passed through only.
package records

open class Records
