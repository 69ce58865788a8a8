// Stand-in for Compose's text-edit request under a renamed package: the text, its packed selection and composition.
package editing

class Request(@JvmField val text: Any?, @JvmField val selection: Long, @JvmField val composition: Any?)
