// Stand-in for Compose's Density under a renamed package.
package units

interface Density
