package app.gesture

/** A step of a predictive back gesture, [progress] from 0 to 1. */
class BackGesture(@JvmField val progress: Float)
