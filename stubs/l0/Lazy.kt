// Stand-in for Compose's obfuscated lazy-layout types (l0): item factory and item content.
package l0

interface f_2
interface c_2
