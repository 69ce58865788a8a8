package app.version

/** A major.minor.patch version. */
class ReleaseVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int)
