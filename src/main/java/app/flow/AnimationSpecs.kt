package app.flow

/** A critically damped spring of medium stiffness, settling within 0.01. */
fun spring(): FloatAnimationSpec = DampedSpringSpec(1f, 1500f, 0.01f)

/** A tween with the fast-out-slow-in curve. */
fun tween(durationMillis: Int, delayMillis: Int = 0) = TweenSpec(durationMillis, delayMillis, SpringSpecs.lowBouncySpring)
